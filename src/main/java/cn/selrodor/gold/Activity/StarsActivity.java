package cn.selrodor.gold.Activity;

/**
 * Star expert page (MineFragment linxingdaren).
 */
public class StarsActivity extends PlainActivity {
    public StarsActivity() {
        super("星级达人");
    }
}
