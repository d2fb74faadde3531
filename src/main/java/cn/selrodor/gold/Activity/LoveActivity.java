package cn.selrodor.gold.Activity;

/**
 * Shop channel 203; title from "name".
 */
public class LoveActivity extends PlainActivity {
    public LoveActivity() {
        super(null);
    }
}
