// Stand-in for Alibaba Baichuan's com.ali.auth.third.core.context.KernelContext: gives the app's context.
package com.ali.auth.third.core.context;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class KernelContext {

    public static Context getApplicationContext() {
        return Utils.getApp();
    }
}
