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

    /** A package row as on offer, with the member's order of it. */
    public static class DataBean extends CardListBean.DataBean {
        private String packageCycle;
        private String packageId;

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
