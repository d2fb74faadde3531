package cn.selrodor.gold.Activity;

/**
 * Sell quota page (MineFragment txtchubi): num.
 */
public class CoinEDUActivity extends PlainActivity {
    public CoinEDUActivity() {
        super("出币额度");
    }
}
