// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk: init and the single TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager init(Context context) {
        Log.d("TTAdSdk", "init " + context.getPackageName());
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
