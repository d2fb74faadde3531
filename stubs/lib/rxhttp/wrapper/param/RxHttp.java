// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp: an OkHttp GET or form POST whose body fastjson parses.
package rxhttp.wrapper.param;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.selrodor.gold.net.Url;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private final boolean post;
    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(boolean post, String path) {
        this.post = post;
        this.path = path;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public <T> Observable<T> asObject(Class<T> cls) {
        return Observable.fromCallable(() -> {
            Response response = client.newCall(request()).execute();
            // A failed status gives a plain IOException with the code and path in this stub,
            // unlike RxHttp, which throws its HttpStatusCodeException.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " " + path);
            }
            return JSON.parseObject(response.body().string(), cls);
        }).subscribeOn(Schedulers.io());
    }

    // A path not starting with "http" resolves against Url.baseUrl, read when the request is made.
    private Request request() {
        HttpUrl.Builder url = HttpUrl.get(path.startsWith("http") ? path : Url.baseUrl + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (post) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            } else {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(url.build());
        if (post) {
            builder.post(form.build());
        }
        Log.d("RxHttp", (post ? "POST " : "GET ") + url.build() + (post ? " " + params : ""));
        return builder.build();
    }
}
