package cn.selrodor.gold.Bean;

/**
 * Buy orders of /coinExchangeBuy/findBuyOrderList; only the envelope is used.
 */
public class BuyDanBean {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
