// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out its children one under the other. A pull down while the content is at its top calls
 * onRefresh; a pull up while the content is at its end calls onLoadMore, unless there is no more
 * data. No header or footer is drawn.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private float mDownY;
    private int mPull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh() {
        mNoMoreData = false;
    }

    /**
     * Empty in this stub, which keeps no loading state, unlike SmartRefreshLayout, which ends its
     * load-more animation here and lets the footer go back.
     */
    public void finishLoadMore() {
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
            super.dispatchTouchEvent(ev);
            return true;
        }
        if (mPull == 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPull = pull(ev.getY() - mDownY);
            if (mPull != 0) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (mPull == 0) {
            return super.dispatchTouchEvent(ev);
        }
        // Any release after a pull past the touch slop calls the listener, even while an earlier
        // refresh is unfinished, unlike SmartRefreshLayout, which fires only past the header's
        // trigger height and not while refreshing.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (mPull < 0) {
                mRefreshListener.onRefresh(this);
            } else {
                mLoadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /** -1 for a pull down at the top, 1 for a pull up at the end, 0 otherwise. */
    private int pull(float dy) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && mRefreshListener != null && !canScroll(this, -1)) {
            return -1;
        }
        if (dy < -slop && mLoadMoreListener != null && !mNoMoreData && !canScroll(this, 1)) {
            return 1;
        }
        return 0;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
