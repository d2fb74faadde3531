// Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView: renders a plain "广告" placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        Log.d("NativeExpressADView", "render");
        TextView text = new TextView(getContext());
        text.setText("广告");
        text.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(text);
        // Rendering always succeeds, and exposure, click and close callbacks are never called,
        // unlike the SDK, which reports them as the user sees and taps the ad.
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        Log.d("NativeExpressADView", "destroy");
        removeAllViews();
    }

    // Pattern 1: an image-and-text ad (2 would be a video).
    public AdData getBoundData() {
        return () -> 1;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        Log.d("NativeExpressADView", "setMediaListener");
    }

    public interface AdData {
        int getAdPatternType();
    }
}
