package cn.selrodor.gold.Bean;

/**
 * Buy orders of /coinExchangeBuy/findBuyOrderList; only the envelope is used.
 */
public class BuyDanBean {
}
