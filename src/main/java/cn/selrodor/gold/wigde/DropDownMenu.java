/*
 * Vertical layout with a row of equal-width tab titles above a frame that stacks the content, a
 * dimming mask and a panel holder. Tapping a tab shows the mask and the panel at the same index.
 * Tapping that tab again, or the mask, closes the panel, and current_tab_position tracks which tab
 * is open. setDropDownMenu must run first, since it creates the mask and panel holder that the
 * other methods use.
 */
package cn.selrodor.gold.wigde;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉筛选菜单：上面一排标题，点标题在内容上方展开对应的面板，再点一次或 closeMenu 收起
 */
public class DropDownMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    //当前展开的标题，-1 表示没有展开
    private int current_tab_position = -1;

    /**
     * Height 0 with weight 1 lets the container fill whatever height the tab row leaves.
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Tabs and panels are matched by index, so popupViews must be in the same order as tabTexts.
     * Each call appends to the existing tabs and container.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 30, 0, 30);
            final int position = i;
            tab.setOnClickListener(v -> switchMenu(position));
            // Width 0 with weight 1 gives each tab an equal share of the row.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The mask is added after the content and before the panels, so the frame stacks it above
        // the content but beneath the open panel.
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        for (View view : popupViews) {
            view.setVisibility(GONE);
            popupMenuViews.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void switchMenu(int position) {
        // A tap on the already open tab closes the menu. A tap on another tab switches panels
        // directly, without closing first.
        if (current_tab_position == position) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        current_tab_position = position;
    }

    public void closeMenu() {
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        current_tab_position = -1;
    }

    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * 改当前展开的标题文字
     */
    public void setText(String text) {
        // Nothing changes when no panel is open; otherwise the open tab's title is replaced.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
        }
    }
}
