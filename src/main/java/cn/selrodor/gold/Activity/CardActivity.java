package cn.selrodor.gold.Activity;

import cn.selrodor.gold.fragment.Card1Fragment;
import cn.selrodor.gold.fragment.Card2Fragment;
import cn.selrodor.gold.fragment.Card3Fragment;

/**
 * Mining packages: all packages, and the member's own with consumeStusus 2 and 3.
 */
public class CardActivity extends TabsActivity {

    @Override
    public void initView() {
        showTabs("神器矿", new String[]{"全部", "进行中", "已结束"},
                Card1Fragment.newInstance("1"), Card2Fragment.newInstance("2"), Card3Fragment.newInstance("3"));
    }
}
