/*
 * Hands out one shared helper that passes an alias to JPush with a sequence number that rises on
 * each call.
 */
package cn.selrodor.gold.service;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 设置极光推送别名
 */
public class TagAliasOperatorHelper {
    private static TagAliasOperatorHelper mInstance;
    //每次操作的序号
    private int sequence;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, String alias) {
        // Incremented first, so the first call sends 1 and the second sends 2.
        sequence++;
        JPushInterface.setAlias(context, sequence, alias);
    }
}
