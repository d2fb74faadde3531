/*
 * Holds the timed-sale reply in nested beans: data gives a ddqTime, the list of rounds and the
 * goods list. Each round pairs its own ddqTime with an int status. Each goods entry carries its
 * picture, prices, month sales and two ids. Prices and sales are kept as text, so they can be
 * shown as received but must be parsed before any comparison or sum.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Timed-sale rounds and their goods, from the goods API (Urls.urldong).
 */
public class DongBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This data-level ddqTime is a separate field from the ddqTime of each round, and each is
         * read on its own.
         */
        private String ddqTime;
        private List<RoundsListBean> roundsList;
        private List<GoodsListBean> goodsList;

        public String getDdqTime() {
            return ddqTime;
        }

        public void setDdqTime(String ddqTime) {
            this.ddqTime = ddqTime;
        }

        public List<RoundsListBean> getRoundsList() {
            return roundsList;
        }

        public void setRoundsList(List<RoundsListBean> roundsList) {
            this.roundsList = roundsList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class RoundsListBean {
            private String ddqTime;
            /**
             * A primitive int, so a round without the key reads as status 0.
             */
            private int status;

            public String getDdqTime() {
                return ddqTime;
            }

            public void setDdqTime(String ddqTime) {
                this.ddqTime = ddqTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class GoodsListBean {
            private String mainPic;
            /**
             * Both prices are Strings. Compared as text, "9.9" sorts after "10", so parse them to
             * numbers before ordering or subtracting.
             */
            private String originalPrice;
            private String actualPrice;
            private String monthSales;
            /**
             * id and goodsId are two distinct keys of a goods entry, and nothing here ties one to
             * the other.
             */
            private String id;
            private String goodsId;

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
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
