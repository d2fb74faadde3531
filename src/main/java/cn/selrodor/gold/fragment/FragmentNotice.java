/*
 * A fragment that shows fragment_paly, the layout FragmentPlay also uses, with the status bar in
 * light mode. initView and fetchData are empty, so nothing is bound or loaded.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

import com.jaeger.library.StatusBarUtil;

public class FragmentNotice extends BaseFragment {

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
