package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.R;

/**
 * Shared screen for the pages whose callers tell no more than their name and extras: the title bar
 * shows the title (the "name" extra when the subclass gives none) and the text lists the extras it
 * was started with.
 */
public abstract class PlainActivity extends BaseActivity {
    private final String title;

    public PlainActivity(String title) {
        this.title = title;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(title != null ? title : getIntent().getStringExtra("name"));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append("\n");
            }
        }
        ((TextView) findViewById(R.id.txtcontent)).setText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }
}
