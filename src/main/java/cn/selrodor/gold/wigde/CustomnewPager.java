/*
 * ViewPager whose touch handlers both return false, so swipes are neither intercepted from
 * children nor used to move pages. Pages change only through code such as setCurrentItem.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动翻页的 ViewPager，只跟着标签切换
 */
public class CustomnewPager extends ViewPager {

    public CustomnewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
