package cn.selrodor.gold.Activity;

/**
 * Invite friends (JobActivity task).
 */
public class TuiNeWctivity extends PlainActivity {
    public TuiNeWctivity() {
        super("邀请好友");
    }
}
