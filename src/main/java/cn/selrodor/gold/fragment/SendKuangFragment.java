package cn.selrodor.gold.fragment;

import android.view.View;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

/**
 * KuangFragment's "我要卖GC" pager page. It is empty: the list lives in KuangFragment's own layout.
 */
public class SendKuangFragment extends BaseFragment {

    public static SendKuangFragment newInstance(String type) {
        return new SendKuangFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paly;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }
}
