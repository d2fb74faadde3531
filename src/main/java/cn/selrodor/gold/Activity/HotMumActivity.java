package cn.selrodor.gold.Activity;

/**
 * Shop channel 210; title from "name".
 */
public class HotMumActivity extends PlainActivity {
    public HotMumActivity() {
        super(null);
    }
}
