/*
 * Inflates fragment_paly, the same layout FragmentNotice uses, and switches the status bar to
 * light mode. initView and fetchData do nothing, so no views are bound and no data is fetched.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

import com.jaeger.library.StatusBarUtil;

public class FragmentPlay extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paly;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }
}
