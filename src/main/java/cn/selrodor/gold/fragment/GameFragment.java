/*
 * Supplies fragment_game as the layout and declares nine view fields bound by id. initView and
 * fetchData stay empty, so no field is read or configured here.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.R;

import com.cmcm.cmgame.GameView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The game page on fragment_game: a header like MineFragment's over a game view. It loads nothing.
 */
public class GameFragment extends BaseFragment {
    /**
     * tvLocation is declared an ImageView and tvSearch a LinearLayout, so those ids must have
     * these view types in the layout.
     */
    @BindView(R.id.tv_location)
    ImageView tvLocation;
    @BindView(R.id.tv_search)
    LinearLayout tvSearch;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.linnn)
    LinearLayout linnn;
    /**
     * The field rec_base takes the id recyclerview_home.
     */
    @BindView(R.id.recyclerview_home)
    RecyclerView rec_base;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.gameView)
    GameView gameView;
    @BindView(R.id.sdfdsf)
    LinearLayout sdfdsf;
    @BindView(R.id.img_bac)
    ImageView imgBac;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void fetchData() {

    }
}
