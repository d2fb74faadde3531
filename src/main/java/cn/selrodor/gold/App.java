/*
 * At process start, this sets up the utility library with the application. It gives RxHttp one
 * OkHttp client that sends every request through TokenInterceptor and keeps cookies in an
 * in-memory CookieManager. Finally it initialises the ad holder.
 */
package cn.selrodor.gold;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.net.CookieManager;

import cn.selrodor.gold.net.TokenInterceptor;
import cn.selrodor.gold.utils.TTAdManagerHolder;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                .cookieJar(new JavaNetCookieJar(new CookieManager())).build());
        TTAdManagerHolder.init(this);
    }
}
