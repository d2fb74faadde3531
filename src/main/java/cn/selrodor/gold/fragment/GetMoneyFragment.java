/*
 * Supplies fragment_getmoney as the layout and declares one SwipeRecyclerView field bound to id
 * rec; initView and fetchData are empty, so nothing here configures the list.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import butterknife.BindView;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The earn-money page on fragment_getmoney: one swipe list. It loads nothing.
 */
public class GetMoneyFragment extends BaseFragment {
    @BindView(R.id.rec)
    SwipeRecyclerView mRec;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_getmoney;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }
}
