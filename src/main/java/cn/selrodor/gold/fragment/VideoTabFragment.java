package cn.selrodor.gold.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The video tab on fragment_videotab: a status-bar spacer over a refreshable list. It loads
 * nothing.
 */
public class VideoTabFragment extends BaseFragment {
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.view_fit)
    View viewFit;
    @BindView(R.id.rec)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videotab;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }
}
