/*
 * Shows the details of one sale and lets the seller release coins to the buyer. initView reads the
 * unit price, quantity, order text, name and record id from the launching Intent, fills the
 * summary views and starts a ten-minute countdown; the Intent values stay in fields for the later
 * steps. Tapping txtsurepay leads through a confirmation dialog, then a trade-password dialog,
 * then a form POST, and a response code of 0 opens SaleGoldSuccActivity. onDestroy cancels the
 * countdown.
 */
package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.ClipUtils;
import cn.selrodor.gold.utils.Couterdown;
import cn.selrodor.gold.wigde.OnInputListener;
import cn.selrodor.gold.wigde.SplitEditTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class SaleNewGoldActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.txttime)
    TextView txttime;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt5)
    TextView txt5;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txt6)
    TextView txt6;
    @BindView(R.id.linname)
    LinearLayout linname;
    @BindView(R.id.imgpay)
    ImageView imgpay;
    @BindView(R.id.txtpay)
    TextView txtpay;
    @BindView(R.id.linpay)
    LinearLayout linpay;
    @BindView(R.id.txtcancle)
    TextView txtcancle;
    @BindView(R.id.txtsurepay)
    TextView txtsurepay;
    /**
     * Set to true only when the split password view reports that input is finished; initPassDialog
     * resets it to false each time it builds the dialog.
     */
    boolean isok = false;
    /**
     * Intent extras copied in initView: money, num, oder and name are forwarded to the success
     * page, and id identifies the record in the release request and on the complaint page.
     */
    String money = "";
    String num = "";
    String oder = "";
    String name = "";
    String allmoney = "";
    String id = "";

    /**
     * money and num must be numeric strings, because Double.parseDouble throws
     * NumberFormatException on other text and NullPointerException when the extra is missing, and
     * that happens before any view is filled.
     */
    @Override
    public void initView() {
        money = getIntent().getStringExtra("money");
        num = getIntent().getStringExtra("num");
        oder = getIntent().getStringExtra("oder");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // The total is unit price times quantity passed through roundByScale with scale 1; for
        // example money "2.5" and num "4" give a product of 10.0 before rounding.
        allmoney = roundByScale(Double.parseDouble(money) * Double.valueOf(num), 1) + "";
        tvRightTitle.setText("联系卖家");
        tvRightTitle.setTextColor(getResouseColor(R.color.coloryeoolw));
        txt1.setText(allmoney);
        txt2.setText(money);
        // Only the displayed quantity goes through roundByScale with scale 0; the raw num string
        // is what the success page receives.
        txt3.setText(roundByScale(Double.parseDouble(num), 0));
        // These read the extras again rather than the oder and name fields, which hold the same
        // values.
        txt4.setText(getIntent().getStringExtra("oder"));
        txt6.setText(getIntent().getStringExtra("name"));
        // Close the page once the 10-minute countdown runs out
        couterdown = new Couterdown(600000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Called once per 1000 ms interval, so the label shows the remaining time second
                // by second.
                txttime.setText(toClock(millisUntilFinished));
            }

            @Override
            public String toClock(long millis) {
                return super.toClock(millis);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finish();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, and initView writes to them, so initView
        // must not run before binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onTick and finish are not called after the activity is
        // destroyed.
        couterdown.cancel();
    }

    /**
     * Created and started in initView and kept only so onDestroy can cancel it.
     */
    private CountDownTimer couterdown;
    private DialogPlus dialog_spec;
    private DialogPlus dialog_pass;

    /**
     * First step of the release flow: a centered confirmation dialog that the back key and outside
     * taps cannot close, because setCancelable is false.
     */
    private void initSpecDialog() {
        ViewHolder holder = new ViewHolder(R.layout.layout_dialog_suregetmoney);
        dialog_spec = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        CheckBox cb = holder.getInflatedView().findViewById(R.id.store_checkBox);
        TextView txtcancle = holder.getInflatedView().findViewById(R.id.txtcancle);
        TextView txtsure = holder.getInflatedView().findViewById(R.id.txtsure);
        txtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_spec.dismiss();
            }
        });
        txtsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_spec.dismiss();
                Handler handler = new Handler();
                // The confirmation dialog is dismissed first, and the password dialog is built 500
                // ms later on the main thread, so the two are never shown together.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        initPassDialog();
                    }
                }, 500);

            }
        });
        dialog_spec.show();
    }

    /**
     * Builds a new bottom-anchored dialog on each call and replaces the previous dialog_pass
     * reference.
     */
    private void initPassDialog() {

        isok = false;
        ViewHolder holder = new ViewHolder(R.layout.layout_pass_luang);
        dialog_pass = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        TextView txtforget = holder.getInflatedView().findViewById(R.id.txtforget);
        TextView txtcancle = holder.getInflatedView().findViewById(R.id.txtcancle);
        EditText edtTradePassword = holder.getInflatedView().findViewById(R.id.edtTradePassword);
        Button sure = holder.getInflatedView().findViewById(R.id.sure);
        SplitEditTextView splitEditTextView = holder.getInflatedView().findViewById(R.id.splitEdit1);
        splitEditTextView.setOnInputListener(new OnInputListener() {

            @Override
            public void onInputFinished(String input) {
                isok = true;
                // Hides the soft keyboard once the split view reports the full code.
                hideInput();
            }

            @Override
            public void onInputChanged(String tempInput) {
                super.onInputChanged(tempInput);
            }
        });
        txtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pass.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pass.dismiss();
                // The password sent is read from edtTradePassword, not from the split input view.
                String pas = edtTradePassword.getText().toString();
                // Posts id and tradePassword as a form; RxLife.asOnMain delivers the result on the
                // main thread and disposes the subscription with this activity's lifecycle.
                RxHttp.postForm("/coinExchangeSell/release-coin")
                        .add("id", id)
                        .add("tradePassword", pas)
                        .asObject(BaseMsgBean.class)
                        .as(RxLife.asOnMain(SaleNewGoldActivity.this))
                        .subscribe(new BaseObserver<BaseMsgBean>() {
                            @Override
                            public void onNext(BaseMsgBean o) {
                                // The success toast and page come only when the response code is 0;
                                // the page receives num, money, oder and name unchanged.
                                if (o.getCode() == 0) {
                                    ToastUtils.showShort("释放成功");
                                    Goto(SaleGoldSuccActivity.class, "num", num, "money", money, "oder", oder, "name", name);
                                } else {
                                    // Any nonzero code shows the server's message instead of
                                    // opening the success page.
                                    ToastUtils.showShort(o.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Network or parsing failures show the exception text after
                                // BaseObserver's own handling.
                                ToastUtils.showShort(e.toString());
                            }
                        });
                if (isok) {

                }
            }
        });

        dialog_pass.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salenewgold;
    }

    /**
     * Seven ids are bound to this handler but only four have cases, so taps on tv_right_title,
     * linname and linpay fall through and do nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_right_title, R.id.linname, R.id.linpay, R.id.txtcancle, R.id.txtsurepay, R.id.txt5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt5:
                // Copies the order text shown in txt4 to the clipboard.
                ClipUtils.copyText(this, txt4.getText().toString(), "已复制");
                break;
            case R.id.txtcancle:
                // The complaint page receives the record id under the key "oder", not the order
                // text.
                Goto(ShengSuActivity.class, "oder", id);

                break;
            case R.id.txtsurepay:
                // Starts the chain of confirmation dialog, then password dialog, then release
                // request.
                initSpecDialog();
                break;
        }
    }
}
