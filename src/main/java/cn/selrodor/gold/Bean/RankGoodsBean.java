/*
 * Wraps a JSON list of ranked goods whose items add nothing to DongBean's goods-list item and
 * reuse its fields unchanged.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Ranked goods of the goods API (Urls.urlranking).
 */
public class RankGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends DongBean.DataBean.GoodsListBean {
    }
}
