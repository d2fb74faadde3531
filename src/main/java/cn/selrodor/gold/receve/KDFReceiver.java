/*
 * Logs each received broadcast's action and extras at info level and does nothing else.
 */
package cn.selrodor.gold.receve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 卡多分 SDK 的广播，只记录收到的内容
 */
public class KDFReceiver extends BroadcastReceiver {
    private static final String TAG = "KDFReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no extras, getExtras returns null and the message shows "null".
        Log.i(TAG, "onReceive: " + intent.getAction() + " " + intent.getExtras());
    }
}
