// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tab labels, one per page of the ViewPager. A tapped tab turns the pager,
 * a turned pager selects its tab, and the listener hears of both.
 */
public class XTabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private int selectedPosition = -1;
    private ViewPager viewPager;
    private OnTabSelectedListener listener;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedPosition) {
                selectTab(position);
            }
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs are built once from the adapter's count and titles. Later adapter changes add or drop
     * no tabs, unlike the library, which follows the adapter's data.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final Tab tab = new Tab(i, new TextView(getContext()));
            tab.view.setText(viewPager.getAdapter().getPageTitle(i));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab.position);
                }
            });
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        selectedPosition = viewPager.getCurrentItem();
        if (selectedPosition < tabs.size()) {
            tabs.get(selectedPosition).view.setSelected(true);
        }
    }

    /**
     * A negative index throws here, unlike the library, which returns null for any index out of
     * range.
     */
    public Tab getTabAt(int index) {
        return index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(int position) {
        if (position == selectedPosition) {
            if (listener != null) {
                listener.onTabReselected(tabs.get(position));
            }
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < tabs.size()) {
            tabs.get(old).view.setSelected(false);
            if (listener != null) {
                listener.onTabUnselected(tabs.get(old));
            }
        }
        tabs.get(position).view.setSelected(true);
        if (listener != null) {
            listener.onTabSelected(tabs.get(position));
        }
        viewPager.setCurrentItem(position);
    }

    public static class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
