/*
 * Copies a string to the system clipboard as plain text, then shows a short toast with the given
 * message. The clip label is always "text".
 */
package cn.selrodor.gold.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipUtils {

    /**
     * 复制到剪贴板并提示
     */
    public static void copyText(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
