package cn.selrodor.gold.Activity;

/**
 * Bought order (KuangFragment after buy): num, money, oder, name, id.
 */
public class BuyGoldActivity extends PlainActivity {
    public BuyGoldActivity() {
        super("购买GC");
    }
}
