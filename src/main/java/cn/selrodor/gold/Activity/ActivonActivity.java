/*
 * Shows the 活动 title and extras text through PlainActivity, then places an ActivonFragment built
 * with "0" into the fl_content container.
 */
package cn.selrodor.gold.Activity;

import cn.selrodor.gold.R;
import cn.selrodor.gold.fragment.ActivonFragment;

/**
 * Activities page (MineFragment linaction), hosting ActivonFragment.
 */
public class ActivonActivity extends PlainActivity {
    public ActivonActivity() {
        super("活动");
    }

    @Override
    public void initView() {
        // Runs first so the title, back button and extras text are set before the fragment is
        // added.
        super.initView();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ActivonFragment.newInstance("0")).commit();
    }
}
