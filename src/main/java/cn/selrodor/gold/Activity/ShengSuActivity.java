package cn.selrodor.gold.Activity;

/**
 * Appeal an order (SaleNewGoldActivity txtcancle): oder.
 */
public class ShengSuActivity extends PlainActivity {
    public ShengSuActivity() {
        super("申诉");
    }
}
