/*
 * Holds one page of exchange records from two endpoints that share this shape. The nesting is
 * data, then list, then a ListBean per record. Each record has its type as both a name and a code,
 * a creation time, a quota and a direction.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * GV/GC exchange records of /memberCenter/get-gc-exchange-gv-list and get-gv-exchange-gc-list.
 */
public class GVListDataBean {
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
            private String businessTypeName;
            /**
             * createTime is kept as the reply's text and is not parsed into a date.
             */
            private String createTime;
            /**
             * businessType is an int code stored beside its readable name, and it reads as 0 when
             * absent.
             */
            private int businessType;
            /**
             * exchangeQuota arrives as text and is not parsed here. direction is a separate double
             * that defaults to 0.0 when absent.
             */
            private String exchangeQuota;
            private double direction;

            public String getBusinessTypeName() {
                return businessTypeName;
            }

            public void setBusinessTypeName(String businessTypeName) {
                this.businessTypeName = businessTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getBusinessType() {
                return businessType;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public String getExchangeQuota() {
                return exchangeQuota;
            }

            public void setExchangeQuota(String exchangeQuota) {
                this.exchangeQuota = exchangeQuota;
            }

            public double getDirection() {
                return direction;
            }

            public void setDirection(double direction) {
                this.direction = direction;
            }
        }
    }
}
