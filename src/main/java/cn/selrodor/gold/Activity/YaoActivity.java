package cn.selrodor.gold.Activity;

/**
 * Invite friends (JobActivity friend): code.
 */
public class YaoActivity extends PlainActivity {
    public YaoActivity() {
        super("邀请好友");
    }
}
