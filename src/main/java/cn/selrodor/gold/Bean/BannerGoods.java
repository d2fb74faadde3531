/*
 * Holds the banner goods reply as nested beans. The top object's data holds a list, and each
 * ListBean carries one banner's picture, title and two goods ids. Every field is a String or a
 * list, so a key the reply leaves out reads as null, not zero.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Banner goods of /goods/slide/op-goods-list.json.
 */
public class BannerGoods {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when the reply has no list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String mainPic;
            private String title;
            /**
             * Each entry has two separate id keys, goodsId and thirdGoodsId, and both are kept as
             * text even when they look numeric.
             */
            private String thirdGoodsId;
            private String goodsId;

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThirdGoodsId() {
                return thirdGoodsId;
            }

            public void setThirdGoodsId(String thirdGoodsId) {
                this.thirdGoodsId = thirdGoodsId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
