package cn.selrodor.gold.Activity;

/**
 * Profile (JobActivity task, MineFragment lintonext).
 */
public class UserInfoActivity extends PlainActivity {
    public UserInfoActivity() {
        super("个人资料");
    }
}
