/*
 * Holds a page of video comments as data, then list, then one ListBean per comment.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Comments of a video, from /videoComment/getPage.
 */
public class CommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when the reply omits the list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The comment text is the only field an entry has, so other keys of a comment have
             * nowhere to be held.
             */
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
