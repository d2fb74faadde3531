/*
 * A PlainActivity screen titled 系统公告, showing the extras it was started with.
 */
package cn.selrodor.gold.Activity;

/**
 * Notices (MineFragment rel_idea).
 */
public class SystemNoticeActivity extends PlainActivity {
    public SystemNoticeActivity() {
        super("系统公告");
    }
}
