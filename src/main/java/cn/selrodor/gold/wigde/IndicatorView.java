/*
 * Page-dot indicator that draws count dots in a centred row, the current one red and the rest
 * light grey. Each setter stores its value and redraws.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分页圆点指示器
 */
public class IndicatorView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private int count;
    private int current;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius is 3 dp converted to pixels, e.g. 6 px at density 2.
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to one dot diameter, limited by what the parent allows; width takes the
        // size the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRadius * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = mRadius * 4;
        // Dot centres are four radii apart. For example, width 300, radius 6 and count 3 give gap
        // 24, start (300-48)/2 = 126, and centres 126, 150 and 174.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == current ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
