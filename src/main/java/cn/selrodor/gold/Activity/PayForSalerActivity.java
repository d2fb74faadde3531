package cn.selrodor.gold.Activity;

/**
 * Pay an order (GoldOderOneFragment): money, name, oder, id.
 */
public class PayForSalerActivity extends PlainActivity {
    public PayForSalerActivity() {
        super("付款");
    }
}
