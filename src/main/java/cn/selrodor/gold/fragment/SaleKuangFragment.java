package cn.selrodor.gold.fragment;

import android.view.View;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

/**
 * KuangFragment's "我要买GC" pager page. It is empty: the list lives in KuangFragment's own layout.
 */
public class SaleKuangFragment extends BaseFragment {

    public static SaleKuangFragment newInstance(String type) {
        return new SaleKuangFragment();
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
