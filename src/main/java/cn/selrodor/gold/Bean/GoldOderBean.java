/*
 * Holds the member's GC order list: data is an array of rows. Each row pairs an orderInfo, with
 * the order's time, amount, unit price, type, number and id, and a buyMemberInfo giving the
 * buyer's nickname. The two halves are separate objects, so either can be null on its own when the
 * reply omits it.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * GC orders of the member, from /coinMarket/my-order-list.
 */
public class GoldOderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each row's details sit one level down. Read getOrderInfo() and getBuyMemberInfo() with a
         * null check, because a missing object is not replaced by an empty one.
         */
        private OrderInfoBean orderInfo;
        private BuyMemberInfoBean buyMemberInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public BuyMemberInfoBean getBuyMemberInfo() {
            return buyMemberInfo;
        }

        public void setBuyMemberInfo(BuyMemberInfoBean buyMemberInfo) {
            this.buyMemberInfo = buyMemberInfo;
        }

        public static class OrderInfoBean {
            private String payTime;
            /**
             * amount and unitPrice are text, so a total needs both parsed first. For example, "2"
             * and "1.5" give 2 × 1.5 = 3.0.
             */
            private String amount;
            private String unitPrice;
            /**
             * orderType is the only numeric field of an order, and it reads as 0 when the key is
             * absent.
             */
            private int orderType;
            private String orderNo;
            private String id;

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class BuyMemberInfoBean {
            private String nickName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
