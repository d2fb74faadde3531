/*
 * Holds the gift list: data is an array of DataBean rows. Each row has the server's id, name and
 * priority, plus a selection flag kept only on the client.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Gifts of /videoGiftInfo/get-list; isselect is the local selection.
 */
public class GiftBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String giftId;
        private String name;
        /**
         * A primitive int that reads as 0 when absent. Nothing in this bean sorts the rows by it.
         */
        private int priority;
        /**
         * Defaults to false until set. Its accessors are isIsselect and setIsselect.
         */
        private boolean isselect;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
