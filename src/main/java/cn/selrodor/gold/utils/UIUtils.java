/*
 * Adds window flags so the activity shows above the lock screen, dismisses a non-secure keyguard
 * and turns the screen on.
 */
package cn.selrodor.gold.utils;

import android.app.Activity;
import android.view.WindowManager;

public class UIUtils {

    /**
     * 锁屏时也显示这个页面
     */
    public static void setShowOnLocked(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
}
