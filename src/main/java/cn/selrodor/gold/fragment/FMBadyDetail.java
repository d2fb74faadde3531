/*
 * A fragment that inflates fm_body_tuil and nothing else; initView and fetchData are empty, so it
 * shows only its static layout.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

public class FMBadyDetail extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fm_body_tuil;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }


}
