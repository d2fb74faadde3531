/*
 * Shows a vertical list in the shared list layout, filled with eight empty strings bound to the
 * item_action row layout, so no row carries data of its own. A separate request method reads the
 * buy order list and, on code 0, converts the reply into a BuyDanBean. The class overrides the
 * layout, status bar, view and fetch hooks of its base fragment.
 */
package cn.selrodor.gold.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.BuyDanBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.SpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.rxjava.rxlife.RxLife;

import java.util.Arrays;

import rxhttp.wrapper.param.RxHttp;

public class ActivonFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private static String ARG_PARAM1 = "TYPE_FRAGMENT";
    private BaseQuickAdapter<String,BaseViewHolder> mAdapter;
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
        // Eight empty strings give eight rows, and convert binds nothing, so each row shows
        // item_action as inflated. Arrays.asList returns a fixed-size list, so adding or removing
        // items in place throws UnsupportedOperationException.
        recyclerview.setAdapter(mAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_action, Arrays.asList("", "", "", "", "", "", "", "")) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {

            }
        });
    }

    private void getData(){
        // RxLife.asOnMain ties the subscription to this fragment's lifecycle and delivers results
        // on the main thread.
        RxHttp.get("/coinExchangeBuy/findBuyOrderList").asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode()==0){
                            // Serialising the generic reply back to JSON and parsing it as
                            // BuyDanBean maps the same JSON fields onto the typed bean.
                            BuyDanBean buyDanBean= JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean),BuyDanBean.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void fetchData() {
        getArguments();
    }

    /**
     * Passing the type through the arguments bundle, not a constructor, lets Android restore it
     * when it recreates the fragment.
     */
    public static ActivonFragment newInstance(String typeFragment) {
        ActivonFragment fragment = new ActivonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeFragment);
        fragment.setArguments(args);
        return fragment;
    }
}
