package cn.selrodor.gold.Activity;

/**
 * Coin released (SaleNewGoldActivity): num, money, oder, name.
 */
public class SaleGoldSuccActivity extends PlainActivity {
    public SaleGoldSuccActivity() {
        super("释放成功");
    }
}
