/*
 * Builds the main screen as a pager of four fixed fragments driven by four tab labels. Clicks and
 * swipes both reach the page listener, which recolors the labels and posts a sticky event.
 */
package cn.selrodor.gold;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Bean.FragmentBus;
import cn.selrodor.gold.fragment.FaragmentTikTok;
import cn.selrodor.gold.fragment.KuangFragment;
import cn.selrodor.gold.fragment.MineFragment;
import cn.selrodor.gold.fragment.ShopFragment;
import cn.selrodor.gold.wigde.CustomnewPager;

/**
 * Tab host: 首页, 视频, 矿场, 我的. Each tab change posts a sticky FragmentBus, id 0 when the video
 * tab becomes current and 1 otherwise.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order must match the fragments array, because index i in both names the same tab;
     * reordering one without the other pairs each label with the wrong page.
     */
    private final int[] tabs = {R.id.txthome, R.id.txtvideo, R.id.txtkuang, R.id.txtmine};
    private CustomnewPager viewpager;

    @Override
    public void initView() {
        final Fragment[] fragments = {new ShopFragment(), new FaragmentTikTok(), new KuangFragment(), new MineFragment()};
        viewpager = findViewById(R.id.viewpager);
        // All four pages stay alive.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Position 1 posts 0 and positions 0, 2 and 3 post 1; because the event is sticky,
                // the last one also reaches subscribers that register later.
                EventBus.getDefault().postSticky(new FragmentBus(position == 1 ? 0 : 1));
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            // With smoothScroll false the page changes at once. onPageSelected fires only when the
            // item actually changes, so clicking the current tab does nothing.
            findViewById(tabs[i]).setOnClickListener(v -> viewpager.setCurrentItem(position, false));
        }
        // Colors only the first label; no event is posted at start, since the initial page
        // triggers no onPageSelected.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) findViewById(tabs[i])).setTextColor(getResouseColor(i == position ? R.color.tab_selected : R.color.tab_normal));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
