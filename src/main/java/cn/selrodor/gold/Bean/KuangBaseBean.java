/*
 * Holds the market index reply: data carries the coinMarket figures and the member's mineCount.
 * coinMarket gives today's output as text and today's volume, min, max and guidance price as
 * doubles.
 */
package cn.selrodor.gold.Bean;

/**
 * GC market figures of /coinMarket/index and the member's mine count.
 */
public class KuangBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CoinMarketBean coinMarket;
        /**
         * A primitive int, so a reply with no count reads as 0.
         */
        private int mineCount;

        public CoinMarketBean getCoinMarket() {
            return coinMarket;
        }

        public void setCoinMarket(CoinMarketBean coinMarket) {
            this.coinMarket = coinMarket;
        }

        public int getMineCount() {
            return mineCount;
        }

        public void setMineCount(int mineCount) {
            this.mineCount = mineCount;
        }

        public static class CoinMarketBean {
            /**
             * todayOutput is text while the other figures are doubles, so it must be parsed before
             * it is used in arithmetic with them.
             */
            private String todayOutput;
            private double todayVolume;
            /**
             * The prices are stored as read, and any price absent from the reply reads as 0.0.
             * Nothing here checks that guidancePrice lies between minPrice and maxPrice.
             */
            private double minPrice;
            private double maxPrice;
            private double guidancePrice;

            public String getTodayOutput() {
                return todayOutput;
            }

            public void setTodayOutput(String todayOutput) {
                this.todayOutput = todayOutput;
            }

            public double getTodayVolume() {
                return todayVolume;
            }

            public void setTodayVolume(double todayVolume) {
                this.todayVolume = todayVolume;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public double getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(double maxPrice) {
                this.maxPrice = maxPrice;
            }

            public double getGuidancePrice() {
                return guidancePrice;
            }

            public void setGuidancePrice(double guidancePrice) {
                this.guidancePrice = guidancePrice;
            }
        }
    }
}
