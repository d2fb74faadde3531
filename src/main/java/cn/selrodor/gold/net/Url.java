/*
 * Holds the base URL RxHttp uses as its default domain.
 */
package cn.selrodor.gold.net;

import rxhttp.wrapper.annotation.DefaultDomain;

public class Url {
    @DefaultDomain
    public static String baseUrl = "http://api.example";
}
