package cn.selrodor.gold.Activity;

/**
 * Shop ranking channels 206-208; title from "name", type.
 */
public class RankActivity extends PlainActivity {
    public RankActivity() {
        super(null);
    }
}
