/*
 * Relative API paths; each ends in "?" so query parameters can be appended directly.
 */
package cn.selrodor.gold.utils;

public class Urls {
    //咚咚抢商品
    public static String urldong = "/goodsApi/ddq-goods-list?";
    //榜单商品
    public static String urlranking = "/goodsApi/ranking-list?";
}
