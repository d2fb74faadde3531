/*
 * Builds a request signature by joining the parameters and a secret, then hashing the result with
 * utilcode's MD5 helper.
 */
package cn.selrodor.gold.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;

public class SignMD5Util {

    /**
     * 按传入顺序拼成 k1=v1&k2=v2&...&key=secret（跳过 sign），取大写 MD5
     */
    public static String getSignStr(Map<String, String> sortedParams, String secret) {
        StringBuilder sb = new StringBuilder();
        // Order follows the map's own iteration, so callers must pass an already sorted map. For
        // example, {a=1, b=2, sign=x} with secret s hashes "a=1&b=2&key=s".
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        sb.append("key=").append(secret);
        return EncryptUtils.encryptMD5ToString(sb.toString());
    }
}
