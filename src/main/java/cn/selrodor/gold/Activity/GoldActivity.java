package cn.selrodor.gold.Activity;

/**
 * Recharge page (FaragmentTikTok gift sheet lin_chong).
 */
public class GoldActivity extends PlainActivity {
    public GoldActivity() {
        super("充值");
    }
}
