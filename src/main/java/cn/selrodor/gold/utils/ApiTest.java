/*
 * Joins a map into a URL query string, encoding the values but not the keys.
 */
package cn.selrodor.gold.utils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

public class ApiTest {

    /**
     * 拼接成 k1=v1&k2=v2 的查询串，值按 charset 编码
     */
    public static String buildQuery(Map<String, String> params, String charset) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // "&" goes before every pair but the first; with UTF-8, {a=1, b=x y} gives a=1&b=x+y,
            // in the map's iteration order.
            if (query.length() > 0) {
                query.append("&");
            }
            query.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), charset));
        }
        return query.toString();
    }
}
