/*
 * Lists the user's own task packages, requested with consumeStusus=2 in the query string, and lets
 * the user exchange one with a trade password. fetchData loads the list only when arguments exist,
 * and each row's txt7 opens a bottom password dialog tied to that row. A finished password plus
 * confirm posts the exchange, and code 0 leads to a centred success dialog after a delay. The isok
 * and password fields pass input state from the split input listener to the confirm handler.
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

public class Card2Fragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private static String ARG_PARAM1 = "TYPE_FRAGMENT";
    /**
     * Empty until getData's code-0 reply calls setNewData.
     */
    private BaseQuickAdapter<CardListBean2.DataBean,BaseViewHolder> mAdapter;
    private DialogPlus dialog_pass;
    private DialogPlus dialog_succ;
    /**
     * Set only by a finished password and cleared by any input change or by opening a new dialog.
     */
    boolean isok=false;
    /**
     * Password from the last onInputFinished, emptied on change, sent as tradePassword.
     */
    String password="";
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
        recyclerview.setAdapter(mAdapter=new BaseQuickAdapter<CardListBean2.DataBean, BaseViewHolder>(R.layout.item_card2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CardListBean2.DataBean data) {
                ImageView imageView= baseViewHolder.itemView.findViewById(R.id.imgbac);
                TextView txt1=baseViewHolder.getView(R.id.txt1);
                TextView txt2=baseViewHolder.getView(R.id.txt2);
                TextView txt3=baseViewHolder.getView(R.id.txt3);
                TextView txt4=baseViewHolder.getView(R.id.txt4);
                TextView txt5=baseViewHolder.getView(R.id.txt5);
                TextView txt6=baseViewHolder.getView(R.id.txt6);
                TextView txt7=baseViewHolder.getView(R.id.txt7);
                TextView txt8=baseViewHolder.getView(R.id.txt8);
                // The three amounts pass through roundByScale with scale 2; the rest are
                // concatenated as returned.
                txt1.setText("价格: "+roundByScale(data.getGcPrice(),2)+ "GV/GC");
                txt2.setText("总资产: "+roundByScale(data.getTotalProfit(),2)+"");
                txt3.setText("日产量: "+roundByScale(data.getDayProfit(),2)+"");
                txt4.setText("活跃度: "+data.getActivity());
                // Only the upper limit is shown here, with no bought count, e.g. upperLimit 10
                // displays as 10.
                txt5.setText("兑换上限: "+data.getUpperLimit());
                // The cycle comes from getPackageCycle on this bean type.
                txt6.setText("周期: "+data.getPackageCycle()+"");
                // Captures this row's data on every bind, so a recycled row opens the dialog for
                // its current item.
                txt7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    initPassDialog(data);
                    }
                });
                // Glide.with the activity ties the icon load to the activity's lifecycle.
                Glide.with(getActivity()).load(data.getIconUrl()).into(imageView);
            }
        });
    }

    private void getData(){
        // The filter is in the URL query while the form body is empty; code 0 replaces the rows,
        // other codes leave them as they are.
        RxHttp.postForm("/packageOrder/query-my-task-package-list?consumeStusus=2").asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode()==0){
                            // Serialising the generic reply and re-parsing it as CardListBean2
                            // turns its data into typed rows.
                            CardListBean2 cardListBean2= JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean),CardListBean2.class);
                            mAdapter.setNewData(cardListBean2.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Same buy endpoint as the other list. Code 0 opens the success dialog after 1000 ms if the
     * fragment is still added, other codes show a failure toast, and errors show the exception text.
     */
    private void duihuan(String packageId,String tradePassword){
        RxHttp.postForm("/packageOrder/buy-package-order-by-gv")
                .add("packageId",packageId)
                .add("tradePassword",tradePassword)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode()==0){
                            // The Handler uses the main looper the result arrives on; isAdded
                            // stops the dialog if the fragment left its activity in the 1000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) initSuccDialog();
                                }
                            },1000);
                        }else {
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
        // Not cancelable, so only the close image or the confirm button closes it.
        dialog_succ = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        ImageView imageView= holder.getInflatedView().findViewById(R.id.img_close);
        Button btnsure= holder.getInflatedView().findViewById(R.id.btnsure);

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
        // No arguments means no request, so the list stays empty.
        if (getArguments() != null) {
            getData();
        }

    }

    /**
     * The type lives in arguments so Android can restore it on recreation, and their presence is
     * what fetchData checks.
     */
    public static Card2Fragment newInstance(String typeFragment) {
        Card2Fragment fragment = new Card2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeFragment);
        fragment.setArguments(args);
        return fragment;
    }
    private void initPassDialog(CardListBean2.DataBean dataBean) {
        // Cleared so completion in a previous dialog does not carry into this one.
        isok=false;
        ViewHolder holder = new ViewHolder(R.layout.dilog_pass_card);
        // Bottom dialog that ignores back and outside taps; it closes through cancel or a valid
        // confirm.
        dialog_pass = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        CheckBox store_checkBox= holder.getInflatedView().findViewById(R.id.store_checkBox);
        CheckBox store_checkBox1= holder.getInflatedView().findViewById(R.id.store_checkBox1);
        TextView txtforget= holder.getInflatedView().findViewById(R.id.txtforget);
        TextView txtcancle= holder.getInflatedView().findViewById(R.id.txtcancle);
        Button sure= holder.getInflatedView().findViewById(R.id.sure);
        // the two check boxes act as a radio group
        store_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch checks this box and clears the other, so a tap can never leave
                // both boxes unchecked.
                if (store_checkBox1.isChecked()){
                    store_checkBox.setChecked(true);
                    store_checkBox1.setChecked(false);
                }else {
                    store_checkBox.setChecked(true);
                    store_checkBox1.setChecked(false);
                }
            }
        });
        store_checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (store_checkBox.isChecked()){
                    store_checkBox1.setChecked(true);
                    store_checkBox.setChecked(false);
                }else {
                    store_checkBox1.setChecked(true);
                    store_checkBox.setChecked(false);
                }
            }
        });
        SplitEditTextView splitEditTextView = holder.getInflatedView().findViewById(R.id.splitEdit1);
        // Finishing sets the ready flag and password; any further change clears both until the
        // input is finished again.
        splitEditTextView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                isok=true;
                password=text;
            }
            @Override
            public void onInputChanged(String text) {
                super.onInputChanged(text);
                isok=false;
                password="";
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
                // Without a finished password the dialog stays open and a prompt toast is shown.
                if (isok){
                    dialog_pass.dismiss();
                    // Sends getPackageId in text form as packageId, where the other list sends
                    // getId.
                    duihuan(String.valueOf(dataBean.getPackageId()),password);

                }else {
                    ToastUtils.showShort("请输入密码");
                }

            }
        });
        dialog_pass.show();
    }
}
