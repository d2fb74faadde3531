package cn.selrodor.gold.Activity;

/**
 * Shop channel 204; title from "name".
 */
public class NewGoodsActivity extends PlainActivity {
    public NewGoodsActivity() {
        super(null);
    }
}
