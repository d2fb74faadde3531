package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Task packages of the member, from /packageOrder/query-my-task-package-list.
 */
public class CardListBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private double gcPrice;
        private double totalProfit;
        private double dayProfit;
        private String activity;
        private String upperLimit;
        private String iconUrl;
        private String packageCycle;
        private String packageId;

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

        public String getPackageCycle() {
            return packageCycle;
        }

        public void setPackageCycle(String packageCycle) {
            this.packageCycle = packageCycle;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
