/*
 * Models one order-list response as three nested levels: the root holds data, data holds the list,
 * and each list row describes one order. Callers reach rows through getData().getList(), and
 * either level stays null until something sets it.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Market sell and buy orders of /coinMarket/find-market-sell-order-list and find-market-buy-order-list.
 */
public class SaleDanBean {
    /**
     * Null until set, so callers check it before calling getList on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null unless set, which is not the same as an empty list of zero orders.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Buyer and seller profile fields sit side by side in every row, and nothing in the row
         * records which of the two lists it came from.
         */
        public static class ListBean {
            /**
             * Each profile field is a plain string with no format check here; null means it was
             * never set.
             */
            private String buyMemberHeadUrl;
            private String buyMemberNickName;
            private String buyMemberMobile;
            private String sellMemberHeadUrl;
            private String sellMemberNickName;
            private String sellMemberMobile;
            /**
             * unitPrice and amount are primitive doubles, so a row that was never given them reads
             * 0.0, the same as a genuine zero.
             */
            private double unitPrice;
            private double amount;
            /**
             * id and orderNo are both kept as strings, and this type does not tie one to the
             * other.
             */
            private String id;
            private String orderNo;

            public String getBuyMemberHeadUrl() {
                return buyMemberHeadUrl;
            }

            public void setBuyMemberHeadUrl(String buyMemberHeadUrl) {
                this.buyMemberHeadUrl = buyMemberHeadUrl;
            }

            public String getBuyMemberNickName() {
                return buyMemberNickName;
            }

            public void setBuyMemberNickName(String buyMemberNickName) {
                this.buyMemberNickName = buyMemberNickName;
            }

            public String getBuyMemberMobile() {
                return buyMemberMobile;
            }

            public void setBuyMemberMobile(String buyMemberMobile) {
                this.buyMemberMobile = buyMemberMobile;
            }

            public String getSellMemberHeadUrl() {
                return sellMemberHeadUrl;
            }

            public void setSellMemberHeadUrl(String sellMemberHeadUrl) {
                this.sellMemberHeadUrl = sellMemberHeadUrl;
            }

            public String getSellMemberNickName() {
                return sellMemberNickName;
            }

            public void setSellMemberNickName(String sellMemberNickName) {
                this.sellMemberNickName = sellMemberNickName;
            }

            public String getSellMemberMobile() {
                return sellMemberMobile;
            }

            public void setSellMemberMobile(String sellMemberMobile) {
                this.sellMemberMobile = sellMemberMobile;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }
    }
}
