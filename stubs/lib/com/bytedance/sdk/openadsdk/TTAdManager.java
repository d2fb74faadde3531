// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdManager: hands out TTAdNative loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        Log.d("TTAdManager", "createAdNative");
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        Log.d("TTAdManager", "requestPermissionIfNecessary");
    }
}
