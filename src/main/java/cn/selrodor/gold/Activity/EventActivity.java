package cn.selrodor.gold.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.R;

/**
 * Web page of a shop entry or 点金学堂: the "name" extra is the title and the "url" extra is loaded.
 */
public class EventActivity extends BaseActivity {

    @Override
    public void initView() {
        show(getIntent().getStringExtra("name"), getIntent().getStringExtra("url"));
    }

    protected void show(String title, String url) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
