/*
 * Lists task packages fetched from the server and lets the user exchange one with a trade
 * password. fetchData requests the list only when arguments are present, and a code-0 reply
 * replaces the adapter's rows. Each row's txt7 opens a bottom password dialog bound to that row's
 * item. Confirming with a finished password dismisses the dialog and posts the exchange, and
 * success opens a centred success dialog. The isok and password fields carry input state from the
 * split input listener to the confirm button.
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
import cn.selrodor.gold.Bean.CardListBean;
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

public class Card1Fragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private static String ARG_PARAM1 = "TYPE_FRAGMENT";
    /**
     * Starts empty and is filled only by setNewData in getData.
     */
    private BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder> mAdapter;
    private DialogPlus dialog_pass;
    private DialogPlus dialog_succ;
    /**
     * True only after the split input reports a finished password with no edit since; the confirm
     * button checks it.
     */
    boolean isok = false;
    /**
     * Last finished password, cleared on any input change and sent as tradePassword.
     */
    String password = "";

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

        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder>(R.layout.item_cardone) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CardListBean.DataBean dataBean) {
                ImageView imageView = baseViewHolder.itemView.findViewById(R.id.imgbac);
                TextView txt1 = baseViewHolder.getView(R.id.txt1);
                TextView txt2 = baseViewHolder.getView(R.id.txt2);
                TextView txt3 = baseViewHolder.getView(R.id.txt3);
                TextView txt4 = baseViewHolder.getView(R.id.txt4);
                TextView txt5 = baseViewHolder.getView(R.id.txt5);
                TextView txt6 = baseViewHolder.getView(R.id.txt6);
                TextView txt7 = baseViewHolder.getView(R.id.txt7);
                TextView txt8 = baseViewHolder.getView(R.id.txt8);
                // Price, total assets and daily output go through roundByScale with scale 2;
                // activity, cycle and the limit pair are shown as returned.
                txt1.setText("价格: " + roundByScale(dataBean.getGcPrice(), 2) + "GV/GC");
                txt2.setText("总资产: " + roundByScale(dataBean.getTotalProfit(), 2) + "");
                txt3.setText("日产量: " + roundByScale(dataBean.getDayProfit(), 2) + "");
                txt4.setText("活跃度: " + dataBean.getActivity());
                // Shows the bought count against the limit, e.g. buyCount 3 and upperLimit 10
                // display as 3/10.
                txt5.setText("兑换上限: " + dataBean.getBuyCount() + "/" + dataBean.getUpperLimit());
                txt6.setText("周期: " + dataBean.getCycle() + "");
                // The listener captures this row's dataBean, so the dialog exchanges the package
                // in the tapped row; it is set again on every bind, so a recycled row uses its new
                // item.
                txt7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPassDialog(dataBean);
                    }
                });
                // Glide.with the activity ties the image request to the activity's lifecycle.
                Glide.with(getActivity()).load(dataBean.getIconUrl()).into(imageView);
            }
        });
    }

    private void getData() {
        // Form post with no fields; code 0 replaces the rows, while other codes change nothing
        // here beyond what BaseObserver does.
        RxHttp.postForm("/packageOrder/query-task-package-list").asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode() == 0) {
                            // The generic reply becomes a CardListBean by serialising it back to
                            // JSON and parsing it, so its data field maps onto typed rows.
                            CardListBean cardListBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), CardListBean.class);
                                mAdapter.setNewData(cardListBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Posts the package id and trade password as form fields. Code 0 opens the success dialog 1000
     * ms later if the fragment is still added; any other code shows a generic failure toast; a
     * transport error shows the exception text after the base handling.
     */
    private void duihuan(String packageId, String tradePassword) {
        RxHttp.postForm("/packageOrder/buy-package-order-by-gv")
                .add("packageId", packageId)
                .add("tradePassword", tradePassword)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode() == 0) {
                            // new Handler() binds to the current thread's looper, the main thread
                            // here since results arrive there. isAdded guards the 1000 ms gap,
                            // during which the fragment may leave its activity and getActivity
                            // would return null for the dialog.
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void initSuccDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_duisucc);
        // Not cancelable, so back and outside taps leave it open; only the close image or the
        // confirm button dismiss it.
        dialog_succ = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        ImageView imageView = holder.getInflatedView().findViewById(R.id.img_close);
        Button btnsure = holder.getInflatedView().findViewById(R.id.btnsure);

        imageView.setOnClickListener(v -> dialog_succ.dismiss());
        btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_succ.dismiss();

            }
        });
        dialog_succ.show();
    }

    @Override
    protected void fetchData() {
        // A fragment without arguments, such as one not made by newInstance, requests nothing and
        // keeps an empty list.
        if (getArguments() != null) {
            getData();
        }

    }

    /**
     * Storing the type in arguments keeps it across recreation, and those non-null arguments are
     * what let fetchData load the list.
     */
    public static Card1Fragment newInstance(String typeFragment) {
        Card1Fragment fragment = new Card1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeFragment);
        fragment.setArguments(args);
        return fragment;
    }

    private void initPassDialog(CardListBean.DataBean dataBean) {
        // Reset so a password finished in an earlier dialog cannot confirm this one before new
        // input.
        isok = false;
        ViewHolder holder = new ViewHolder(R.layout.dilog_pass_card);
        // Bottom sheet that back and outside taps cannot close; cancel and a confirm with a
        // finished password are the ways out.
        dialog_pass = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        CheckBox store_checkBox = holder.getInflatedView().findViewById(R.id.store_checkBox);
        CheckBox store_checkBox1 = holder.getInflatedView().findViewById(R.id.store_checkBox1);
        TextView txtforget = holder.getInflatedView().findViewById(R.id.txtforget);
        TextView txtcancle = holder.getInflatedView().findViewById(R.id.txtcancle);
        Button sure = holder.getInflatedView().findViewById(R.id.sure);
        // the two check boxes act as a radio group
        store_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches do the same thing: a tap always leaves this box checked and the
                // other cleared, so tapping the selected box cannot uncheck it.
                if (store_checkBox1.isChecked()) {
                    store_checkBox.setChecked(true);
                    store_checkBox1.setChecked(false);
                } else {
                    store_checkBox.setChecked(true);
                    store_checkBox1.setChecked(false);
                }
            }
        });
        store_checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (store_checkBox.isChecked()) {
                    store_checkBox1.setChecked(true);
                    store_checkBox.setChecked(false);
                } else {
                    store_checkBox1.setChecked(true);
                    store_checkBox.setChecked(false);
                }
            }
        });
        SplitEditTextView splitEditTextView = holder.getInflatedView().findViewById(R.id.splitEdit1);
        // onInputFinished marks the password ready; any later change clears both fields, so
        // editing after finishing requires finishing again.
        splitEditTextView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                isok = true;
                password = text;
            }

            @Override
            public void onInputChanged(String text) {
                super.onInputChanged(text);
                isok = false;
                password = "";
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
                // A tap without a finished password keeps the dialog open and only shows a prompt
                // toast.
                if (isok) {
                    dialog_pass.dismiss();
                    // The row's id is sent in text form as the packageId form field.
                    duihuan(String.valueOf(dataBean.getId()), password);

                } else {
                    ToastUtils.showShort("请输入密码");
                }

            }
        });
        dialog_pass.show();
    }
}
