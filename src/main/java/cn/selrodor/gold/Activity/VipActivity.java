package cn.selrodor.gold.Activity;

/**
 * VIP page (MineFragment linvip).
 */
public class VipActivity extends PlainActivity {
    public VipActivity() {
        super("VIP会员");
    }
}
