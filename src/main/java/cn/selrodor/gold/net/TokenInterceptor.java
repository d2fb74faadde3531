/*
 * Passes each request down the OkHttp chain unchanged and returns the response.
 */
package cn.selrodor.gold.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private static volatile long SESSION_KEY_REFRESH_TIME = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        // IOException from later interceptors or the call propagates out.
        return chain.proceed(originalRequest);
    }
}
