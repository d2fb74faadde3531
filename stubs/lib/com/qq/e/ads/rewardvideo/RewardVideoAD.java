// Stand-in for the GDT ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD: loads at once, a shown video plays to its end.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Log.d("RewardVideoAD", "loadAD " + posId);
        // The expiry is always one hour after loadAD here. The context and volume flag are
        // ignored.
        expireTimestamp = SystemClock.elapsedRealtime() + 3600 * 1000;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        Log.d("RewardVideoAD", "showAD " + posId);
        shown = true;
        // Every callback up to close fires in one main-thread post, so onReward always comes and
        // onError and onADClick never do.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }
}
