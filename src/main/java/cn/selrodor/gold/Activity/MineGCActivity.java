/*
 * Shows the GC account screen: a header with the text passed in the num intent extra, and a
 * vertical list of exchange records loaded from the server. initView fills the header, builds the
 * adapter and only then starts the request, because the success callback writes into mAdapter.
 * Each row is formatted by its businessType, either as a signed quota or, for types not listed, as
 * a currency amount. The back icon closes the screen, and the exchange button opens DuiGVActivity
 * with name1 set to GC and name2 set to GV.
 */
package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.GVListDataBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.SpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MineGCActivity extends BaseActivity {


    @BindView(R.id.txtall)
    TextView txtall;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btndui)
    Button btndui;
    /**
     * Created once in initAdapter and filled only by getData's success callback, so initAdapter
     * has to run before any response can arrive.
     */
    private BaseQuickAdapter<GVListDataBean.DataBean.ListBean, BaseViewHolder> mAdapter;

    @Override
    public void initView() {
        tvTitle.setText("GC账户");
        tvRightTitle.setText("兑换规则");
        tvRightTitle.setTextColor(getResouseColor(R.color.colornew));
        // getStringExtra returns null when the extra is absent, and the header then shows empty
        // text.
        txtall.setText(getIntent().getStringExtra("num"));
        initAdapter();
        getData();
    }

    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        // Every row inflates item_minegv, and convert runs each time a row is bound, including
        // rows the RecyclerView reuses.
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<GVListDataBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_minegv) {
            @Override
            protected void convert(BaseViewHolder helper, GVListDataBean.DataBean.ListBean item) {
                TextView txtname = helper.getView(R.id.txtname);
                TextView txttime = helper.getView(R.id.txttime);
                TextView txtnums = helper.getView(R.id.txtnums);
                txtname.setText(item.getBusinessTypeName());
                txttime.setText(item.getCreateTime() + "");
                // The sign depends only on businessType. Types 0, 5, 8, 9, 10, 11, 16, 17 and 101
                // get a plus, and types 1, 6 and 201 get a minus. For example, type 6 with quota
                // 20 shows "-20".
                if (item.getBusinessType() == 5) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 0) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 1) {
                    txtnums.setText("-" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 6) {
                    txtnums.setText("-" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 8) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 9) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 10) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 11) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 16) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 17) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else if (item.getBusinessType() == 201) {
                    txtnums.setText("-" + item.getExchangeQuota());
                }else if (item.getBusinessType() == 101) {
                    txtnums.setText("+" + item.getExchangeQuota());
                } else {
                    // Any type not matched above shows the currency sign followed by
                    // roundByScale(getDirection(), 0). For example, type 3 lands here rather than
                    // on a signed quota.
                    txtnums.setText("￥"+roundByScale(item.getDirection(),0));
                }
            }
        });
    }

    private void getData() {
        // Posts a form request with no parameters. RxLife.asOnMain delivers the callbacks on the
        // main thread and ties the subscription to this activity's lifecycle.
        RxHttp.postForm("/memberCenter/get-gc-exchange-gv-list")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {

                    @Override
                    public void onNext(BaseMsgBean result) {
                        // Only code 0 changes the list; any other code leaves the current rows as
                        // they are.
                        if (result.getCode() == 0) {
                            // Serializes the generic response back to JSON and parses it again, so
                            // its data field can be read as the typed GVListDataBean.
                            GVListDataBean bean = JSONObject.parseObject(JSONObject.toJSONString(result), GVListDataBean.class);
                            // setNewData replaces the whole list instead of appending to it.
                            mAdapter.setNewData(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to BaseObserver.
                        super.onError(e);
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked. The binding searches the window's
        // decor view, so the layout must already be in place when this runs.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.img_back, R.id.btndui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btndui:
                // Opens the exchange screen with name1 = GC and name2 = GV; MineGVActivity passes
                // the same keys with the values swapped.
                Goto(DuiGVActivity.class, "name1", "GC", "name2", "GV");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_minegc;
    }
}
