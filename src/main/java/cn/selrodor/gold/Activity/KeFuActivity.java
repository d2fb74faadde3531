package cn.selrodor.gold.Activity;

/**
 * Customer service (MineFragment rel_getmoney).
 */
public class KeFuActivity extends PlainActivity {
    public KeFuActivity() {
        super("客服中心");
    }
}
