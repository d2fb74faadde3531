/*
 * Models the zero-price goods response as root, data and a list of goods rows, with a flag on each
 * row for rows built in code. Rows carry prices and a commission rate as doubles, a main picture,
 * a title, monthly sales as text, and two separate identifiers.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Zero-price goods of /goods/zero/op-goods-list.json; mData marks a local ad row.
 */
public class ZoreBean {
    /**
     * Null until set; rows are reached through getData().getList(), so both levels need a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * False unless set, so a parsed row counts as a goods row unless its JSON carries the
             * key or code calls setmData(true).
             */
            private boolean mData;
            /**
             * The three doubles are primitives, so a missing price or rate reads 0.0 rather than
             * null.
             */
            private double commissionRate;
            private double originalPrice;
            private double couponPrice;
            private String mainPic;
            private String title;
            /**
             * Kept as a String, so any arithmetic or sorting by sales must parse it first, because
             * text sorting puts "9" after "10".
             */
            private String monthSales;
            /**
             * id and goodsId are stored separately, and nothing here relates them.
             */
            private String id;
            private String goodsId;

            public boolean getmData() {
                return mData;
            }

            public void setmData(boolean mData) {
                this.mData = mData;
            }

            public double getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(double commissionRate) {
                this.commissionRate = commissionRate;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMonthSales() {
                return monthSales;
            }

            public void setMonthSales(String monthSales) {
                this.monthSales = monthSales;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
