/*
 * Ring-shaped progress view that draws a faint full circle, then an arc from the top whose sweep
 * follows progress and whose colour follows status. Each setter triggers a redraw.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 红包倒计时圆环，进度 0~100
 */
public class CustomCircleProgress extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private int progress;
    /**
     * Starts as End, so the arc is grey until setStatus(Starting) is called.
     */
    private Status status = Status.End;

    public enum Status {
        Starting, End
    }

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 3 px inset is half the 6 px stroke, so the stroke stays inside the view instead of
        // being clipped at its edges.
        mRect.set(3, 3, getWidth() - 3, getHeight() - 3);
        mPaint.setColor(0x33FFFFFF);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        //走动时红色，停下时灰色
        mPaint.setColor(status == Status.Starting ? Color.RED : Color.GRAY);
        // The sweep is progress percent of 360 degrees, clockwise from -90 (twelve o'clock). For
        // example, progress 25 gives a 90 degree arc ending at three o'clock.
        canvas.drawArc(mRect, -90, progress * 360 / 100f, false, mPaint);
    }
}
