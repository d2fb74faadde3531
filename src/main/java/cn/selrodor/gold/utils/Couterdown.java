/*
 * Countdown timer base that leaves onTick to subclasses, stubs onFinish, and formats remaining
 * milliseconds as minutes and seconds.
 */
package cn.selrodor.gold.utils;

import android.os.CountDownTimer;

import java.util.Locale;

public abstract class Couterdown extends CountDownTimer {

    public Couterdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * 剩余毫秒转成 mm:ss
     */
    public String toClock(long millis) {
        // Integer division drops the leftover milliseconds: 65000 ms gives 65 s, so "01:05".
        // Minutes are not capped, so 3600000 gives "60:00".
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onFinish() {

    }
}
