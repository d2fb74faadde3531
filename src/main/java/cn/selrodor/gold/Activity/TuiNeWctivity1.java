package cn.selrodor.gold.Activity;

/**
 * Invite friends (MineFragment lintui): code.
 */
public class TuiNeWctivity1 extends PlainActivity {
    public TuiNeWctivity1() {
        super("邀请好友");
    }
}
