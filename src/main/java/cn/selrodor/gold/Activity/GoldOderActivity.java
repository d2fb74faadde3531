package cn.selrodor.gold.Activity;

import cn.selrodor.gold.fragment.GoldOderOneFragment;

/**
 * My GC orders: one GoldOderOneFragment per order type (9 all, 0 buy, 1 sell, 2 trading, 3 done).
 */
public class GoldOderActivity extends TabsActivity {

    @Override
    public void initView() {
        showTabs("我的订单", new String[]{"全部", "买入", "售出", "交易中", "交易完成"},
                GoldOderOneFragment.newInstance("9"), GoldOderOneFragment.newInstance("0"),
                GoldOderOneFragment.newInstance("1"), GoldOderOneFragment.newInstance("2"),
                GoldOderOneFragment.newInstance("3"));
    }
}
