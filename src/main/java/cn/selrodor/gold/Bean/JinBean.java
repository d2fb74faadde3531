/*
 * Holds the shop grid reply: data gives the grid's row and column counts and the list of applet
 * entries. Each entry has a title, an int id, an image url and a target url.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Shop entry grid of /appletConfig/app/get.json: grid size and one entry per applet.
 */
public class JinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both sizes are plain ints read as received. Nothing here checks that the list has
         * rowSize times columnSize entries; for example, a 2 by 4 grid could arrive with 5
         * applets.
         */
        private int rowSize;
        private int columnSize;
        private List<AppletListBean> appletList;

        public int getRowSize() {
            return rowSize;
        }

        public void setRowSize(int rowSize) {
            this.rowSize = rowSize;
        }

        public int getColumnSize() {
            return columnSize;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public List<AppletListBean> getAppletList() {
            return appletList;
        }

        public void setAppletList(List<AppletListBean> appletList) {
            this.appletList = appletList;
        }

        public static class AppletListBean {
            private String title;
            /**
             * A primitive int that reads as 0 when absent, so a zero id cannot be told from a
             * missing one.
             */
            private int appletId;
            private String imgUrl;
            /**
             * Both url fields are kept exactly as given, with no validation or resolution here.
             */
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getAppletId() {
                return appletId;
            }

            public void setAppletId(int appletId) {
                this.appletId = appletId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
