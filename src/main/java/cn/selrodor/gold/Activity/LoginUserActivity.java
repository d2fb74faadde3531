/*
 * The two requests run in sequence. The profile request starts only after the login reply has code
 * 0 and the token is saved. Replies come back on the main thread and are dropped when this screen
 * is destroyed. A failed login shows a toast and leaves the form open, but the profile step closes
 * the screen whether or not it succeeds.
 */
package cn.selrodor.gold.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.ACache;

import rxhttp.wrapper.param.RxHttp;

/**
 * Login with mobile and password. The token is kept as SP "TOKEN" and the member's baseInfo reply
 * as ACache "USER_BEAN", then the screen closes.
 */
public class LoginUserActivity extends BaseActivity {
    /**
     * Set in initView and read by login() at click time.
     */
    private EditText edtMobile;
    private EditText edtPassword;

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        edtMobile = findViewById(R.id.edt_mobile);
        edtPassword = findViewById(R.id.edt_password);
        // Each tap starts a new request; nothing here blocks a second one while the first is
        // pending.
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Both inputs are trimmed; empty values are still sent, with no check here.
        String mobile = edtMobile.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        RxHttp.postForm("/member/login.json")
                .add("mobile", mobile)
                .add("password", password)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean o) {
                        // Code 0 means success. Any other code shows the server's msg and keeps
                        // the form, so the user can try again.
                        if (o.getCode() == 0) {
                            // The reply's data is saved through its toString form as the token.
                            SPUtils.getInstance().put("TOKEN", o.getData().toString());
                            // Called only after the token is written to SP, so the token is in
                            // place before this request starts.
                            getUserInfo();
                        } else {
                            ToastUtils.showShort(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling, then shows the exception text
                        // as a toast; the screen stays open.
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void getUserInfo() {
        RxHttp.postForm("/memberCenter/baseInfo.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean o) {
                        // Saves the whole reply, code and msg included, as a JSON string, not just
                        // its data part.
                        ACache.get(Utils.getApp()).put("USER_BEAN", JSONObject.toJSONString(o));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes even on failure, because the token is already saved; only
                        // USER_BEAN is left unchanged.
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
