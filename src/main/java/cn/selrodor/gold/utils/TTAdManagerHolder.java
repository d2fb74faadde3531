/*
 * Static access to the ad SDK: init hands it a context once at startup, and get returns the SDK's
 * ad manager.
 */
package cn.selrodor.gold.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 入口，Application 里 init 一次
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context);
    }
}
