package cn.selrodor.gold.Activity;

/**
 * Shop channel 205; title from "name".
 */
public class HotActivity extends PlainActivity {
    public HotActivity() {
        super(null);
    }
}
