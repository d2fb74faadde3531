/*
 * Screen that exchanges between two balances labelled GC and GV. On open it shows the two labels
 * passed in the intent and fetches member info, which caches both balances as strings and shows
 * the minimum fee. The exchange direction is held only in the text of txttoone: "GC" means GC to
 * GV, and any other text means GV to GC. The swap, fill-all, available-amount label and submit all
 * read that text. Submitting shows a loading indicator and posts the amount to the matching
 * endpoint, and a successful exchange fetches the balances again.
 */
package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.UserInfoBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class DuiGVActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.txttoone)
    TextView txttoone;
    @BindView(R.id.rel_change)
    RelativeLayout relChange;
    @BindView(R.id.txttotwo)
    TextView txttotwo;
    @BindView(R.id.txtusernums)
    TextView txtusernums;
    @BindView(R.id.edt_nums)
    EditText edtNums;
    @BindView(R.id.txtshouxufei)
    TextView txtshouxufei;
    @BindView(R.id.btnsure)
    Button btnsure;
    @BindView(R.id.sdfsdf)
    LinearLayout sdfsdf;
    @BindView(R.id.txtquanbu)
    TextView txtquanbu;

    /**
     * Parsed form of the last successful member-info reply; it stays null until the first reply
     * with code 0 arrives.
     */
    UserInfoBean userInfoBean;
    /**
     * Cached GV balance as display text. It starts at "0" so the label and fill-all have a value
     * before or without a successful fetch.
     */
    String strgv="0";
    /**
     * Cached GC balance as display text, set the same way as strgv.
     */
    String strgc="0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_duigv;
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换");
        // If an extra is absent, getStringExtra returns null and the label shows no text, so the
        // direction checks treat it as GV to GC.
        txttoone.setText(getIntent().getStringExtra("name1"));
        txttotwo.setText(getIntent().getStringExtra("name2"));
        
        getUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout; the fields and the click
        // handler are not wired until this runs.
        ButterKnife.bind(this);

    }

    /**
     * Loads member info, refreshes both cached balances and the fee text, and shows the balance
     * for the current direction. It is called on open and after each successful exchange.
     */
    private void getUserInfo() {
        RxHttp.postForm("/memberCenter/baseInfo.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean o) {
                        if (o.getCode() == 0) {
                            // Converts the whole reply back to JSON and parses it as UserInfoBean
                            // to get typed access to its data.
                            userInfoBean = JSONObject.parseObject(JSONObject.toJSONString(o), UserInfoBean.class);
                            // String.valueOf turns a null object into the text "null", so a
                            // missing balance is stored as "0" instead.
                            strgv=String.valueOf( userInfoBean.getData().getPointsBalance()).equals("null")?"0":userInfoBean.getData().getPointsBalance()+"";
                            strgc=String.valueOf( userInfoBean.getData().getCoinBalance()).equals("null")?"0":userInfoBean.getData().getCoinBalance()+"";
                            // The sell fee is a fraction scaled to a percentage, so 0.005 becomes
                            // 0.5, which is passed to roundByScale with scale 1.
                            txtshouxufei.setText("兑换手续费比例最低不低于"+roundByScale(userInfoBean.getData().getSellFee()*100.0,1)+"%");
                            if (txttoone.getText().toString().equals("GC")){
                                txtusernums.setText("可用"+strgc+"gc");
                            }else {
                                txtusernums.setText("可用"+strgv+"gv");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request leaves the cached balances and labels at their previous
                        // values.
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void gvtogc() {
        // The trimmed amount goes into the query string unchanged. The only check on it is that
        // it is not empty.
        RxHttp.postForm("/exchange/gv-to-gc?exVolume="+edtNums.getText().toString().trim())
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean o) {
                        // The loading indicator is hidden before the code is checked, so it clears
                        // for every reply. A success reloads the balances; a non-zero code shows the
                        // server's message.
                        HideLoading();
                        if (o.getCode() == 0) {
                            ToastUtils.showShort("兑换成功");
                            getUserInfo();
                        } else {
                            ToastUtils.showShort(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                    }
                });
    }

    /**
     * Same flow as gvtogc, but posts to the GC-to-GV endpoint.
     */
    private void gctogv() {
        RxHttp.postForm("/exchange/gc-to-gv?exVolume="+edtNums.getText().toString().trim())
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean o) {
                        HideLoading();
                        if (o.getCode() == 0) {
                            ToastUtils.showShort("兑换成功");
                            getUserInfo();
                        } else {
                            ToastUtils.showShort(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                    }
                });
    }

    @OnClick({R.id.img_back, R.id.rel_change, R.id.sdfsdf, R.id.btnsure, R.id.txtquanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rel_change:
                // Swaps the two labels and shows the balance of the new source currency. Because
                // the direction is read from txttoone, this swap also changes which endpoint
                // btnsure calls.
                if (txttoone.getText().toString().equals("GC")){
                    txttoone.setText("GV");
                    txttotwo.setText("GC");
                    txtusernums.setText("可用"+strgv+"gv");
                }else {
                    txttoone.setText("GC");
                    txttotwo.setText("GV");
                    txtusernums.setText("可用"+strgc+"gc");
                }
                break;
            case R.id.btnsure:
                // A blank entry is rejected here before the loading indicator is shown, so no
                // request starts and nothing needs hiding.
                if (edtNums.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请填写数量");
                    return;
                }
                // Both request methods hide the loading indicator in onNext and in onError, so
                // each path that starts a request also ends it.
                ShowLoading();
                if (txttoone.getText().toString().equals("GC")){
                    gctogv();
                }else {
                    gvtogc();
                }
                break;
            case R.id.txtquanbu:
                if (txttoone.getText().toString().equals("GC")){
                    // Fills in the cached balance text for the source currency, which is "0" until
                    // a fetch succeeds.
                    edtNums.setText(strgc);
                }else {
                    edtNums.setText(strgv);

                }
                break;
            default:
                break;
        }
    }
}
