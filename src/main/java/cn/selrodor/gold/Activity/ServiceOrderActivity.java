package cn.selrodor.gold.Activity;

/**
 * The order screen opened at the tab of the "TYPE" extra: "0" is 全部, "1".."3" the tab of that
 * order type.
 */
public class ServiceOrderActivity extends GoldOderActivity {

    @Override
    public void initView() {
        super.initView();
        int type = Integer.parseInt(getIntent().getStringExtra("TYPE"));
        viewpager.setCurrentItem(type == 0 ? 0 : type + 1);
    }
}
