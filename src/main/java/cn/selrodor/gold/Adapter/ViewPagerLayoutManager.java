/*
 * A LinearLayoutManager with a PagerSnapHelper, so a fling settles on exactly one item. It reports
 * to an optional OnViewPagerListener. scrollVerticallyBy records the direction of the last scroll,
 * and a detached child reports its release using that direction. When scrolling stops, the snapped
 * item is reported as selected. Each callback first checks that a listener is set.
 */
package cn.selrodor.gold.Adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一屏一页、松手对齐的 LayoutManager
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Attached to the RecyclerView in onAttachedToWindow, and used again in onScrollStateChanged
     * to find the item it snapped to.
     */
    private PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    //最近一次滑动的方向，>=0 表示往下一页
    private int mDrift;

    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires when a child attaches while it is the only one on screen, such as the first
            // item shown after the data arrives.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // Uses the last scroll direction. After scrolling down, for example with dy 30,
                // the released page is reported as left for the next one.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing the listener first keeps a second attach from registering it twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Selection is reported only when scrolling goes idle, after the snap has finished.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            if (viewIdle != null && mOnViewPagerListener != null) {
                int positionIdle = getPosition(viewIdle);
                // isBottom is true only for the last adapter item, for example position 9 when
                // there are 10 items.
                mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical scrolls update the drift. In horizontal orientation it stays at its
        // initial 0, which counts as next.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
