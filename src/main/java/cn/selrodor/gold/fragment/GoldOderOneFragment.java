/*
 * Shows one tab of the user's coin-market orders as a pull-to-refresh list. newInstance stores a
 * type string in the arguments, and fetchData reads it into current_type and calls getData.
 * getData posts the type to the order-list endpoint and feeds the parsed items into mAdapter. The
 * adapter labels each row from current_type and the row's order info, and tapping a row opens the
 * sale or payment screen for that order. pageNum is shared between the refresh listener and the
 * response handler and decides whether a response replaces or extends the list.
 */
package cn.selrodor.gold.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.selrodor.gold.Activity.PayForSalerActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.GoldOderBean;
import cn.selrodor.gold.MainActivity;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.SpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rxhttp.wrapper.param.RxHttp;

public class GoldOderOneFragment extends BaseFragment {

    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Page counter: 1 means the next response replaces the list, and higher values append to it.
     * It is not part of the request URL.
     */
    int pageNum = 1;
    /**
     * Bundle key under which newInstance stores the order type and fetchData reads it.
     */
    private static String ARG_PARAM1 = "TYPE_FRAGMENT";
    /**
     * Must be non-null before getData or convert runs, since both use it and switching on a null
     * String throws. It is set only in fetchData.
     */
    private String current_type;
    private BaseQuickAdapter<GoldOderBean.DataBean, BaseViewHolder> mAdapter;


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initView(View view) {
        // Pull-to-refresh resets pageNum so the reloaded data replaces the list instead of being
        // appended.
        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        initAdapter();

    }

    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        mAdapter = new BaseQuickAdapter<GoldOderBean.DataBean, BaseViewHolder>(R.layout.item_goldoderone) {
            @Override
            protected void convert(BaseViewHolder helper, final GoldOderBean.DataBean item) {
                TextView sdafs = helper.getView(R.id.sdafs);
                TextView txttime = helper.getView(R.id.txttime);
                TextView txtstaus = helper.getView(R.id.txtstaus);
                TextView txtnums = helper.getView(R.id.txtnums);
                TextView txtdanjia = helper.getView(R.id.txtdanjia);
                TextView txtpub = helper.getView(R.id.txtpub);
                LinearLayout llOrderItem = helper.getView(R.id.llOrderItem);


                final GoldOderBean.DataBean.OrderInfoBean orderInfoBean = item.getOrderInfo();

                // The heading and status come from the tab type, not the item, so every row in a
                // tab shows the same text. Other types, such as "9", set neither view here.
                switch (current_type) {
                    case "0":
                        sdafs.setText("GC买入");
                        txtstaus.setText("买入");
                        break;
                    case "1":
                        sdafs.setText("GC售出");
                        txtstaus.setText("售出");
                        break;
                    case "2":
                        sdafs.setText("GC交易中");
                        txtstaus.setText("交易中");
                        break;
                    case "3":
                        sdafs.setText("GC交易完成");
                        txtstaus.setText("交易完成");
                        break;
                }

                txttime.setText(item.getOrderInfo().getPayTime());
                txtnums.setText(item.getOrderInfo().getAmount() + "");
                txtdanjia.setText(item.getOrderInfo().getUnitPrice() + "");
                // orderType 1 gets the first label and every other value the second. The click
                // handler branches on 0 instead, so orderType 2, for example, shows the second
                // label and opens PayForSalerActivity.
                if (orderInfoBean.getOrderType() == 1) {

                    txtpub.setText("待付款");

                } else {

                    txtpub.setText("待放币");

                }
                llOrderItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final GoldOderBean.DataBean.BuyMemberInfoBean buyMemberInfo = item.getBuyMemberInfo();

                        if (orderInfoBean.getOrderType() == 0) {

                            // Values are passed as key/value string pairs; amount, unit price and
                            // id go through String.valueOf. The buyer's nickname is read at click
                            // time, so getBuyMemberInfo must return non-null for these orders.
                            Goto(SaleNewGoldActivity.class, "num", String.valueOf(orderInfoBean.getAmount()), "money", String.valueOf(orderInfoBean.getUnitPrice()), "oder", orderInfoBean.getOrderNo(), "name", buyMemberInfo.getNickName(), "id", String.valueOf(orderInfoBean.getId()));

                        } else {
                            // The payment screen gets an empty name and no amount.
                            Goto(PayForSalerActivity.class, "money", String.valueOf(orderInfoBean.getUnitPrice()), "name", "", "oder", orderInfoBean.getOrderNo(), "id", String.valueOf(orderInfoBean.getId()));
                        }

                    }
                });

            }
        };

        recyclerview.setAdapter(mAdapter);

        // Inflated without a parent so the adapter can take it as its empty view; its button
        // returns to MainActivity.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null, false);
        View btn_GG = view.findViewById(R.id.btn_GG);
        btn_GG.setOnClickListener(view1 -> {
            Goto(MainActivity.class);
        });
        mAdapter.setEmptyView(view);

    }

    /**
     * Requests the list for current_type. Through RxLife, results arrive on the main thread and
     * are bound to this fragment's lifecycle.
     */
    private void getData() {

        // type "9" means all orders, sent as an empty type
        RxHttp.postForm("/coinMarket/my-order-list?type=" + (current_type.equals("9") ? "" : current_type))
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))

                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(@NonNull BaseMsgBean baseMsgBean) {
                        // Both indicators are stopped on every response and error, even when the
                        // code is non-zero and the list is left unchanged.
                        smallLabel.finishRefresh();
                        smallLabel.finishLoadMore();
                        if (baseMsgBean.getCode() == 0) {
                            // Round-trips the generic response through JSON so it can be read as a
                            // GoldOderBean with a typed data list.
                            GoldOderBean goldOderBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), GoldOderBean.class);
                            if (pageNum == 1) {
                                mAdapter.setNewData(goldOderBean.getData());
                            } else {
                                mAdapter.addData(goldOderBean.getData());
                            }
                            // Only a response of more than 20 items advances pageNum. With 21
                            // items pageNum becomes 2 and the next response is appended, while
                            // exactly 20 items marks no more data.
                            if (goldOderBean.getData().size() > 20) {
                                pageNum++;
                            } else {
                                smallLabel.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        smallLabel.finishRefresh();
                        smallLabel.finishLoadMore();
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goldoderlist;
    }

    @Override
    protected void fetchData() {
        // Without arguments nothing is loaded and current_type stays null.
        if (getArguments() != null) {
            current_type = getArguments().getString(ARG_PARAM1);
            getData();
        }
    }

    /**
     * The way to create this fragment so that fetchData finds a type.
     */
    public static GoldOderOneFragment newInstance(String typeFragment) {
        GoldOderOneFragment fragment = new GoldOderOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeFragment);
        fragment.setArguments(args);
        return fragment;
    }
}
