package cn.selrodor.gold.Activity;

/**
 * Shop channel 202; title from "name".
 */
public class NineActivity extends PlainActivity {
    public NineActivity() {
        super(null);
    }
}
