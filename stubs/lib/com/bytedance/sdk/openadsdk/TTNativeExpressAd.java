// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd: a placeholder view rendered at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final AdSlot adSlot;
    private final TextView view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
    }

    public void setSlideIntervalTime(int intervalTime) {
        Log.d("TTNativeExpressAd", "setSlideIntervalTime " + intervalTime);
    }

    // The listener may be set after render(), so it is read when the render completes.
    public void render() {
        Log.d("TTNativeExpressAd", "render " + adSlot.codeId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Rendering always succeeds, and onAdShow and onAdClicked are never called, unlike the
            // real SDK, which reports shows and clicks.
            if (listener != null) {
                listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    // 3: the ad opens a landing page, not a download.
    public int getInteractionType() {
        return 3;
    }

    /**
     * This setter and the video-listener setter only log, so those listeners are never called.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        Log.d("TTNativeExpressAd", "setDownloadListener");
    }

    public void setVideoAdListener(ExpressVideoAdListener videoAdListener) {
        Log.d("TTNativeExpressAd", "setVideoAdListener");
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        Log.d("TTNativeExpressAd", "setCanInterruptVideoPlay " + canInterrupt);
    }

    public View getExpressAdView() {
        return view;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
