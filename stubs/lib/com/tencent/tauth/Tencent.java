// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent: shares only show in the log.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        Log.d("Tencent", "createInstance " + appId);
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.d("Tencent", "shareToQQ " + params);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        Log.d("Tencent", "shareToQzone " + params);
    }
}
