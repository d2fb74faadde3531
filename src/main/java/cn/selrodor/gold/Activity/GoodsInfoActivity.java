package cn.selrodor.gold.Activity;

/**
 * Goods detail (ShopFragment lists): id, goodsid.
 */
public class GoodsInfoActivity extends PlainActivity {
    public GoodsInfoActivity() {
        super("商品详情");
    }
}
