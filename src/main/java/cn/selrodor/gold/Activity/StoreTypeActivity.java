package cn.selrodor.gold.Activity;

/**
 * Shop channel 211; title from "name".
 */
public class StoreTypeActivity extends PlainActivity {
    public StoreTypeActivity() {
        super(null);
    }
}
