// Stand-in for the KDF card-store SDK's com.android.sdklibrary.admin.KDFInterface: login keeps the token, stores only log.
package com.android.sdklibrary.admin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Collections;

public class KDFInterface {
    private static final KDFInterface INSTANCE = new KDFInterface();
    // The last login token; it also stands for the third-party uid.
    private String token;

    public static KDFInterface getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        Log.d("KDFInterface", "init " + appKey);
    }

    public void login(Activity activity, String encryptToken, String a, String b, String c, String d, OnComplete onComplete) {
        Log.d("KDFInterface", "login " + encryptToken + " " + a + " " + b + " " + c + " " + d);
        token = encryptToken;
        onComplete.onSuccess(new JSONObject(Collections.singletonMap("token", encryptToken)));
    }

    public boolean isLogin(Activity activity, String uid) {
        Log.d("KDFInterface", "isLogin " + uid);
        return token != null;
    }

    public String getThirdPartyUid() {
        return token;
    }

    public void toCardStoreActivity(Activity activity, Object extra) {
        Log.d("KDFInterface", "toCardStoreActivity");
    }

    public void toCardStoreNotLoginActivity(Activity activity, Object extra) {
        Log.d("KDFInterface", "toCardStoreNotLoginActivity");
    }
}
