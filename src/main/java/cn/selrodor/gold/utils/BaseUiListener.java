/*
 * Implements the QQ SDK's three result callbacks by logging the response, the error or the cancel,
 * and takes no other action.
 */
package cn.selrodor.gold.utils;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 分享回调，只记录结果
 */
public class BaseUiListener implements IUiListener {
    private static final String TAG = "BaseUiListener";

    @Override
    public void onComplete(Object response) {
        // The response is logged through string concatenation, so a null response shows as "null".
        Log.i(TAG, "onComplete: " + response);
    }

    @Override
    public void onError(UiError e) {
        Log.e(TAG, "onError: " + e);
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "onCancel");
    }
}
