/*
 * Six-digit numeric password field that hides EditText's own text and cursor. It draws six boxes
 * with one dot per entered digit and reports each change, and completion, to an OnInputListener.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六格密码输入框
 */
public class SplitEditTextView extends EditText {
    private static final int COUNT = 6;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter caps input at six characters, so the finished callback sees exactly
        // six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background leave only what onDraw paints visible.
        setTextColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(2);
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 构造时也会回调，此时还没有监听
        if (mOnInputListener == null) {
            return;
        }
        mOnInputListener.onInputChanged(text.toString());
        // Fires again whenever the length reaches six, e.g. after deleting one digit and typing
        // another.
        if (text.length() == COUNT) {
            mOnInputListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 600 and height 100 give boxes 100 px wide, inset by 1 px, with dots at x
        // 50, 150 and so on, radius 100/8 = 12.5.
        float w = getWidth() / (float) COUNT;
        float h = getHeight();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < COUNT; i++) {
            canvas.drawRect(i * w + 1, 1, (i + 1) * w - 1, h - 1, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(i * w + w / 2, h / 2, Math.min(w, h) / 8, mPaint);
        }
    }
}
