package cn.selrodor.gold.Activity;

import cn.selrodor.gold.net.Url;

/**
 * Exchange rules (KuangFragment txt_exchange_rule, flag "0"), served by the backend.
 */
public class WebViewActivity extends EventActivity {

    @Override
    public void initView() {
        show("兑换规则", Url.baseUrl + "/h5/exchange-rule.html");
    }
}
