/*
 * Text view used as a follow button; start() switches it to the followed state with a scale-in
 * animation.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 关注按钮，start() 后变成已关注并播一下缩放动画
 */
public class FollowButton extends AppCompatTextView {

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Keeps any text set from XML and only defaults to "+关注" when none was given.
        if (getText().length() == 0) {
            setText("+关注");
        }
    }

    public void start() {
        setText("已关注");
        setEnabled(false);
        // Scale drops to half, then animates back to full size over 300 ms.
        setScaleX(0.5f);
        setScaleY(0.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
