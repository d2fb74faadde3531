package cn.selrodor.gold.Activity;

/**
 * Shop channel 201 (zero purchase); title from "name", type.
 */
public class ZreoActivity extends PlainActivity {
    public ZreoActivity() {
        super(null);
    }
}
