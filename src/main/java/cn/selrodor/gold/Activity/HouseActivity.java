/*
 * Builds a rental listing screen: a title, two scrolling text marquees, and a drop-down menu whose
 * three panels each list sort choices above a pull-to-refresh list. Tapping a sort choice zeroes
 * all three sort indices, resets the page, empties listcontent, shows a loading state, closes the
 * menu, stores the tapped position and calls getNetData. Refresh and load-more gestures also end
 * in getNetData, which only hides loading and stops both refresh animations. smartLayout is
 * created inside initDropDownMenu, so that method must run before anything touches it.
 */
package cn.selrodor.gold.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Adapter.ListAdapter;
import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.R;
import cn.selrodor.gold.utils.SpacesItemDecoration;
import cn.selrodor.gold.wigde.DropDownMenu;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HouseActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    public static final String TYPE_SHOP = "MSG_TYPE";
    /**
     * 类型
     */
    public static final int TYPE_SHOP_1 = 1;
    public static final int TYPE_SHOP_2 = 2;
    public static final int TYPE_SHOP_3 = 3;
    public static final int TYPE_SHOP_5 = 5;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.marrr)
    MarqueeView marrr;
    @BindView(R.id.marrr1)
    MarqueeView marrr1;
    private RequestOptions options;
    /**
     * Not injected by ButterKnife; it is found inside the inflated content view in
     * initDropDownMenu and stays null until then.
     */
    private SmartRefreshLayout smartLayout;


    /**
     * One list per drop-down panel; a tapped row's position becomes that panel's sort index, e.g.
     * tapping "价格降序" sets multiSort to 2.
     */
    private List<String> mSubTitle_1 = Arrays.asList("综合排序", "价格升序", "价格降序", "距离升序", "距离降序");
    private List<String> mSubTitle_2 = Arrays.asList("销售升序", "销售降序");
    private List<String> mSubTitle_3 = Arrays.asList("评价升序", "评价降序");
    private int current_type;
    /**
     * Because every panel tap zeroes all three indices before storing its own, at most one of them
     * is nonzero at any time.
     */
    private int multiSort = 0;
    private int saleSort = 0;
    private int appraiseSort = 0;
    /**
     * Set back to 1 on each sort change and on pull-to-refresh; load-more leaves it as it is.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house;
    }

    @Override
    public void initView() {
        tvTitle.setText("租房");
   // Must come before the two listener calls below, since it is what assigns smartLayout;
   // reversing the order would call methods on null.
   initDropDownMenu();
        smartLayout.setOnLoadMoreListener(this);
        smartLayout.setOnRefreshListener(this);

        // Entries are appended, so a second run of initView would repeat each message in the
        // marquee.
        messages.add("夏天用薄荷绿家装，即高级又清爽...");
        messages.add("夏天用薄荷绿家装，即高级又清爽...");
        messages.add("菲菲姐在今日17:夏天用薄荷绿家装，即高级又清爽...");
        //启动
        marrr.startWithList(messages);

        messages1.add("秋天用薄荷绿家装，即高级又清爽...");
        messages1.add("冬天用薄荷绿家装，即高级又清爽...");
        messages1.add("菲菲姐在今日17:夏天用薄荷绿家装，即高级又清爽...");
        //启动
        marrr1.startWithList(messages1);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initBaseDownMenu() {

    }

    private void initDropDownMenu() {

        final List<String> menuTitles = Arrays.asList("位置", "价格", "户型");
        RecyclerView multiView = new RecyclerView(this);
        multiView.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter multiAdapter = new ListAdapter(R.layout.item_only_text, mSubTitle_1);
        multiView.setAdapter(multiAdapter);
        // All indices are zeroed before the tapped position is stored, so the new choice is the
        // only sort left; e.g. tapping row 3 leaves multiSort 3 and the other two 0.
        multiAdapter.setOnItemClickListener((adapter, view, position) -> {
            saleSort = 0;
            appraiseSort = 0;
            multiSort = 0;
            currentPage = 1;
            listcontent.clear();
            mAdapter.notifyDataSetChanged();
            ShowLoading();
            dropDownMenu.closeMenu();
            multiSort = position;
            getNetData();

        });

        RecyclerView saleView = new RecyclerView(this);
        saleView.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter saleAdapter = new ListAdapter(R.layout.item_only_text, mSubTitle_2);
        saleView.setAdapter(saleAdapter);
        saleAdapter.setOnItemClickListener((adapter, view, position) -> {
            multiSort = 0;
            appraiseSort = 0;
            saleSort = 0;
            currentPage = 1;
            listcontent.clear();
            mAdapter.notifyDataSetChanged();
            ShowLoading();
            dropDownMenu.closeMenu();
            saleSort = position;
            getNetData();
        });

        RecyclerView appraiseView = new RecyclerView(this);
        appraiseView.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter appraiseAdapter = new ListAdapter(R.layout.item_only_text, mSubTitle_3);
        appraiseView.setAdapter(appraiseAdapter);
        appraiseAdapter.setOnItemClickListener((adapter, view, position) -> {
            saleSort = 0;
            appraiseSort = 0;
            multiSort = 0;
            currentPage = 1;
            listcontent.clear();
            mAdapter.notifyDataSetChanged();
            ShowLoading();
            dropDownMenu.closeMenu();
            appraiseSort = position;
            getNetData();

        });
        // The order here pairs each panel with the title at the same index in menuTitles.
        final List<View> popupViews = Arrays.asList(multiView, saleView, appraiseView);
        View contentView = LayoutInflater.from(this).inflate(R.layout.loadmore_recyleview_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rec);
        // Assigned before any getNetData call in this method or later, which calls finishRefresh
        // and finishLoadMore on it.
        smartLayout = contentView.findViewById(R.id.smartLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(9));
        // Backed by four empty strings and an empty convert, so four rows of item_house_layout
        // appear exactly as the layout defines them.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_house_layout, Arrays.asList("", "", "", "")) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });



        // Shown in place of rows whenever the adapter's data is empty.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null));
        // On API levels below 17 the menu receives no titles, panels or content view, so the list
        // is never placed on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dropDownMenu.setDropDownMenu(menuTitles, popupViews, contentView);
        }



        getNetData();
    }

    private void initTitleByType() {
        switch (current_type) {
            case TYPE_SHOP_1:
                dropDownMenu.setText("综合排序");
                break;
            case TYPE_SHOP_2:
                dropDownMenu.setText("音响升级");
                break;
            case TYPE_SHOP_3:
                dropDownMenu.setText("汽车美容");
                break;
            case TYPE_SHOP_5:
                dropDownMenu.setText("维修保养");
                break;
        }
    }



    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down; only a second press with the menu closed leaves the
        // screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are null until this line
        // returns.
        ButterKnife.bind(this);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches without changing currentPage, so the page number stays as last set.
        getNetData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getNetData();
    }

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Reads none of the sort fields or currentPage; it only hides the loading state and ends any
     * running refresh or load-more animation.
     */
    private void getNetData() {
        HideLoading();
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }
    /**
     * Emptied on every sort tap; it is separate from the adapter's own list, so clearing it does
     * not change the rows shown.
     */
    List<String> listcontent = new ArrayList<>();
    List<String> messages = new ArrayList<>();
    List<String> messages1 = new ArrayList<>();
}
