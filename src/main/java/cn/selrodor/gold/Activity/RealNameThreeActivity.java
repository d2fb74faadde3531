package cn.selrodor.gold.Activity;

/**
 * Real-name verification (JobActivity, MineFragment txtrenzheng).
 */
public class RealNameThreeActivity extends PlainActivity {
    public RealNameThreeActivity() {
        super("实名认证");
    }
}
