/*
 * Holds the package list reply: data is a list of DataBean rows, one per package. Two endpoints
 * share this shape, and CardListBean2 extends the row for the member's own packages. Prices and
 * profits are doubles, while the limit, count, cycle and id stay text.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Task packages on offer, from /packageConfig/get-list and /packageOrder/query-task-package-list.
 */
public class CardListBean {
    /**
     * The top level is an array rather than an object wrapping a list, so getData() returns the
     * rows directly. It is null when the reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The money figures are doubles that read as 0 when absent. They can be formatted with
         * BaseFragment.roundByScale; for example, 2.5 at scale 0 gives "3".
         */
        private double gcPrice;
        private double totalProfit;
        private double dayProfit;
        private String activity;
        /**
         * upperLimit, buyCount and cycle are numbers kept as text. Arithmetic on them needs
         * parsing first, and an absent key leaves null, not 0.
         */
        private String upperLimit;
        private String iconUrl;
        private String buyCount;
        private String cycle;
        private String id;

        public double getGcPrice() {
            return gcPrice;
        }

        public void setGcPrice(double gcPrice) {
            this.gcPrice = gcPrice;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public double getDayProfit() {
            return dayProfit;
        }

        public void setDayProfit(double dayProfit) {
            this.dayProfit = dayProfit;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
