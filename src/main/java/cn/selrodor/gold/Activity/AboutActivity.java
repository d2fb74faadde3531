package cn.selrodor.gold.Activity;

/**
 * Settings/about page (MineFragment rel_setting).
 */
public class AboutActivity extends PlainActivity {
    public AboutActivity() {
        super("关于我们");
    }
}
