/*
 * A subclass's initView calls showTabs with a title, the tab labels and one fragment per page.
 * showTabs then sets the title and back button and fills a ViewPager from that fragment array. The
 * XTabLayout builds its tabs from the pager, and each tab is then renamed from labels by index.
 */
package cn.selrodor.gold.Activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.R;

/**
 * A titled screen of tabs over fragment pages.
 */
public abstract class TabsActivity extends BaseActivity {
    /**
     * Set by showTabs. ServiceOrderActivity reads it after super.initView to open at a chosen
     * page.
     */
    protected ViewPager viewpager;

    protected void showTabs(String title, String[] labels, Fragment... pages) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        viewpager = findViewById(R.id.viewpager);
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // rebuild any fragment.
        viewpager.setOffscreenPageLimit(pages.length);
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the adapter tells each fragment whether it is the
        // page in view through setUserVisibleHint.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        XTabLayout xTabLayout = findViewById(R.id.xTabLayout);
        xTabLayout.setupWithViewPager(viewpager);
        // Labels pair with pages by index, so labels must not have more entries than pages.
        for (int i = 0; i < labels.length; i++) {
            xTabLayout.getTabAt(i).setText(labels[i]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tabs;
    }
}
