/*
 * Shows a vertical list of card packages from the server's task-package list filtered by
 * consumeStusus=3, and lets the user redeem one with a trade password. initView builds the
 * adapter, and fetchData loads the list only when the fragment has arguments. Tapping txt7 in a
 * row opens the password dialog, whose input listener records the entered password in shared
 * fields. Confirming calls duihuan, and a success code leads to a delayed success dialog. Both
 * dialogs are kept in fields that are replaced each time a dialog is built.
 */
package cn.selrodor.gold.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.CardListBean2;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.SpacesItemDecoration;
import cn.selrodor.gold.wigde.OnInputListener;
import cn.selrodor.gold.wigde.SplitEditTextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class Card3Fragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Assigned in initAdapter; getData calls setNewData on it, so the adapter must exist before a
     * reply arrives.
     */
    private BaseQuickAdapter<CardListBean2.DataBean, BaseViewHolder> mAdapter;

    /**
     * Bundle key used by newInstance; no code here reads the stored value back.
     */
    private static String ARG_PARAM1 = "TYPE_FRAGMENT";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goldoderlist;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initView(View rootView) {
        initAdapter();
    }

    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        // Each row uses item_card3 and is filled by convert from one CardListBean2.DataBean.
        mAdapter = new BaseQuickAdapter<CardListBean2.DataBean, BaseViewHolder>(R.layout.item_card3) {

            @Override
            protected void convert(BaseViewHolder helper, final CardListBean2.DataBean item) {
                ImageView imgbac = helper.itemView.findViewById(R.id.imgbac);
                TextView txt1 = helper.getView(R.id.txt1);
                TextView txt2 = helper.getView(R.id.txt2);
                TextView txt3 = helper.getView(R.id.txt3);
                TextView txt4 = helper.getView(R.id.txt4);
                TextView txt5 = helper.getView(R.id.txt5);
                TextView txt6 = helper.getView(R.id.txt6);
                TextView txt7 = helper.getView(R.id.txt7);
                TextView txt8 = helper.getView(R.id.txt8);

                // Price, total assets and daily output go through roundByScale with scale 2, while
                // activity, limit and cycle are shown exactly as returned.
                txt1.setText("价格: " + roundByScale(item.getGcPrice(), 2) + "GV/GC");
                txt2.setText("总资产: " + roundByScale(item.getTotalProfit(), 2));
                txt3.setText("日产量: " + roundByScale(item.getDayProfit(), 2));
                txt4.setText("活跃度: " + item.getActivity());
                txt5.setText("兑换上限: " + item.getUpperLimit());
                txt6.setText("周期: " + item.getPackageCycle());
                txt7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPassDialog(item);
                    }
                });

                // Glide is tied to the host activity, and the icon URL is loaded into the
                // background image view.
                Glide.with(Card3Fragment.this.getActivity()).load(item.getIconUrl()).into(imgbac);

            }
        };
        recyclerview.setAdapter(mAdapter);
    }

    private void getData() {
        // The filter travels in the query string and the form body is empty. A non-zero code
        // leaves the current list untouched, and errors only reach BaseObserver.
        RxHttp.postForm("/packageOrder/query-my-task-package-list?consumeStusus=3")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //错误回调
                    }

                    @Override
                    public void onNext(BaseMsgBean o) {
                        //成功回调
                        if (o.getCode() == 0) {
                            // The generic reply is serialized back to JSON and parsed again as
                            // CardListBean2, which turns its untyped data into a typed list of
                            // DataBean.
                            CardListBean2 cardListBean = JSONObject.parseObject(JSONObject.toJSONString(o), CardListBean2.class);
                            mAdapter.setNewData(cardListBean.getData());
                        }
                    }
                });
    }

    //兑换卡片
    private void duihuan(String id, String pass) {
        // Sends packageId and tradePassword as form fields. Network errors toast the exception
        // text, and a non-zero code shows a failure toast instead of the success dialog.
        RxHttp.postForm("/packageOrder/buy-package-order-by-gv")
                .add("packageId", id)
                .add("tradePassword", pass)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))//感知生命周期，并在主线程回调
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //错误回调
                        ToastUtils.showShort(e.toString());

                    }

                    @Override
                    public void onNext(BaseMsgBean o) {
                        //成功回调
                        if (o.getCode() == 0) {
                            // The success dialog opens 1000 ms after the reply, if the fragment is
                            // still added. The Handler binds to the current looper, which is the
                            // main one because of RxLife.asOnMain.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) initSuccDialog();
                                }
                            }, 1000);
                        } else {
                            ToastUtils.showShort("兑换失败");
                        }
                    }
                });
    }

    /**
     * Builds a new centered, non-cancelable success dialog on every call. Both the close icon and
     * the confirm button only dismiss it.
     */
    private void initSuccDialog() {
        //创建自定义的dialog布局
        ViewHolder holder = new ViewHolder(R.layout.dialog_duisucc);
        dialog_succ = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        ImageView img_close = holder.getInflatedView().findViewById(R.id.img_close);
        Button btnsure = holder.getInflatedView().findViewById(R.id.btnsure);
        img_close.setOnClickListener(e -> {
            dialog_succ.dismiss();
        });
        btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_succ.dismiss();
            }
        });
        dialog_succ.show();
    }

    @Override
    protected void fetchData() {
        // Loads only when arguments exist, as they do after newInstance; a fragment built without
        // arguments keeps an empty list.
        if (getArguments() != null) {
            getData();
        }
    }

    /**
     * Stores typeFragment under ARG_PARAM1. fetchData checks only that arguments are present.
     */
    public static Card3Fragment newInstance(String typeFragment) {
        Card3Fragment fragment = new Card3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeFragment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These are shared by every password dialog. onInputFinished sets both; onInputChanged clears
     * both.
     */
    boolean isok = false;
    String password = "";
    /**
     * Stored as fields so that listeners created inside the builder methods can dismiss the dialog
     * they belong to.
     */
    private DialogPlus dialog_pass;
    private DialogPlus dialog_succ;


    /**
     * isok is reset so an earlier completed entry cannot confirm this dialog. The stale password
     * stays in place, but it is gated by isok. The dialog sits at the bottom and cannot be
     * cancelled, so only the cancel text or a successful confirm closes it.
     */
    private void initPassDialog(CardListBean2.DataBean item) {
        isok = false;
        //创建自定义的dialog布局
        ViewHolder holder = new ViewHolder(R.layout.dilog_pass_card);
        dialog_pass = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        CheckBox checkBox1 = holder.getInflatedView().findViewById(R.id.store_checkBox);
        CheckBox checkBox2 = holder.getInflatedView().findViewById(R.id.store_checkBox1);
        TextView txtforget = holder.getInflatedView().findViewById(R.id.txtforget);
        TextView txtcancle = holder.getInflatedView().findViewById(R.id.txtcancle);
        Button btnsure = holder.getInflatedView().findViewById(R.id.sure);
        // The two checkboxes act as an exclusive pair. Tapping either one checks it and unchecks
        // the other, and both branches do the same thing, so the previous state never matters.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox2.isChecked()) {
                    checkBox1.setChecked(true);
                    checkBox2.setChecked(false);
                } else {
                    checkBox1.setChecked(true);
                    checkBox2.setChecked(false);
                }
            }
        });
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox1.isChecked()) {
                    checkBox2.setChecked(true);
                    checkBox1.setChecked(false);
                } else {
                    checkBox2.setChecked(true);
                    checkBox1.setChecked(false);
                }
            }
        });
        SplitEditTextView splitEdit = holder.getInflatedView().findViewById(R.id.splitEdit1);
        // onInputFinished delivers the full entry. Any later change clears it, so the user must
        // finish the input again before confirming.
        splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String result) {
                isok = true;
                password = result;
            }

            @Override
            public void onInputChanged(String result) {
                super.onInputChanged(result);
                isok = false;
                password = "";
            }
        });
        txtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_pass.dismiss();
            }
        });
        btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts. The numeric packageId is
                // joined with "" to form a string, for example 12 becomes "12".
                if (isok) {
                    dialog_pass.dismiss();
                    duihuan(item.getPackageId() + "", password);
                } else {
                    ToastUtils.showShort("请输入密码");
                }
            }
        });
        dialog_pass.show();
    }


}
