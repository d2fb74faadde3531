package cn.selrodor.gold.Activity;

/**
 * Lucky wheel (JobActivity luck).
 */
public class LuckyActivity extends PlainActivity {
    public LuckyActivity() {
        super("幸运大转盘");
    }
}
