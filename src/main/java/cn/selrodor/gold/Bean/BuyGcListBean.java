package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Recent GC purchases of /exchange/buy-gc-list; parsed from the reply's data, not from the whole reply.
 */
public class BuyGcListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String userMoble;
        private String value;

        public String getUserMoble() {
            return userMoble;
        }

        public void setUserMoble(String userMoble) {
            this.userMoble = userMoble;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
