// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: tag and alias calls only show in the log.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.d("JPushInterface", "setTags " + sequence + " " + tags);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d("JPushInterface", "setAlias " + sequence + " " + alias);
    }
}
