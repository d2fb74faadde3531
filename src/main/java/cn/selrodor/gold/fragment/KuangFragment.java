/*
 * Runs a market and rewards screen: it loads a market summary, a scrolling feed of recent
 * purchases, a horizontal card list and two paged order lists shown under two tabs, and pulling
 * down on smallLabel0 reruns most of those loaders. Tapping a row opens a bottom dialog with a
 * 30-second countdown; confirming posts the order id with the trade password (plus a verify code
 * for sales), and on code 0 reloads that list from page 1 and opens a follow-up activity. The
 * mining buttons pick one of two rewarded-video SDKs from the text of txtwanums, and a completed
 * video calls finishAd, which updates that counter and then calls makeMineTask. Requests share the
 * pageSend and pageSale counters, the adapters, the dialog and timer fields and the ad flags, and
 * every response is delivered on the main thread through RxLife.asOnMain(this).
 */
package cn.selrodor.gold.fragment;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.selrodor.gold.Activity.BuyGoldActivity;
import cn.selrodor.gold.Activity.CardActivity;
import cn.selrodor.gold.Activity.GoldOderActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.PublishBuyGCActivity;
import cn.selrodor.gold.Activity.PublishGCActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Activity.WebViewActivity;
import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.BuyGcListBean;
import cn.selrodor.gold.Bean.CardListBean;
import cn.selrodor.gold.Bean.KuangBaseBean;
import cn.selrodor.gold.Bean.SaleDanBean;
import cn.selrodor.gold.MainActivity;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.CommonUtils;
import cn.selrodor.gold.utils.SpacesItemDecoration;
import cn.selrodor.gold.utils.TTAdManagerHolder;
import cn.selrodor.gold.wigde.CustomnewPager;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rxhttp.wrapper.param.RxHttp;

/**
 * Views are bound by ButterKnife from R.layout.fragment_kuang, which getLayoutId returns, so the
 * fields below are only usable once initView has been called.
 */
public class KuangFragment extends BaseFragment {

    /**
     * Tag used for the log lines written by the ad callbacks in loadAd and showRewodVideo.
     */
    public static final String TAG = "TAG";
    @BindView(R.id.txtrichan)
    TextView txtrichan;
    @BindView(R.id.txtnowall)
    TextView txtnowall;
    @BindView(R.id.txtqujian)
    TextView txtqujian;
    @BindView(R.id.txtpricetoday)
    TextView txtpricetoday;
    @BindView(R.id.txtnumstoday)
    TextView txtnumstoday;
    @BindView(R.id.linwakuang)
    LinearLayout linwakuang;
    @BindView(R.id.linguize)
    LinearLayout linguize;
    @BindView(R.id.marrr)
    MarqueeView marrr;
    @BindView(R.id.txttxt)
    TextView txttxt;
    @BindView(R.id.xTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.viewpager)
    CustomnewPager viewpager;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.smallLabe2)
    SmartRefreshLayout smallLabe2;
    @BindView(R.id.imgcard)
    ImageView imgcard;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ddddd)
    ImageView ddddd;
    @BindView(R.id.recyclerviewsend)
    RecyclerView recyclerviewsend;
    @BindView(R.id.recyclerviewsale)
    RecyclerView recyclerviewsale;
    @BindView(R.id.layout_public_tips)
    RelativeLayout layoutPublicTips;
    @BindView(R.id.watchAdvertisement)
    TextView watchAdvertisement;
    @BindView(R.id.txt_exchange_order)
    TextView txt_exchange_order;
    @BindView(R.id.txt_exchange_rule)
    TextView txt_exchange_rule;
    @BindView(R.id.reljishou)
    RelativeLayout reljishou;
    @BindView(R.id.smallLabel0)
    SmartRefreshLayout smallLabel0;
    @BindView(R.id.txtwanums)
    TextView txtwanums;
    @BindView(R.id.goshenqikuang)
    ImageView goshenqikuang;
    @BindView(R.id.txtlook)
    TextView txtlook;
    @BindView(R.id.txtdingdan)
    TextView txtdingdan;
    @BindView(R.id.txtdati)
    TextView txtdati;
    /**
     * Both list adapters hold the same row type: the send adapter shows the buyer fields of a row,
     * the sale adapter shows the seller fields.
     */
    private BaseQuickAdapter<SaleDanBean.DataBean.ListBean, BaseViewHolder> mAdapterSend;
    private BaseQuickAdapter<SaleDanBean.DataBean.ListBean, BaseViewHolder> mAdapterSale;
    /**
     * Pages for the view pager; initTabLayout clears and refills this list, and the pager adapter
     * reads it on every call, so it must not be changed while that adapter is set.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Next page to request for the list loaded by getDataSend; 1 makes the response replace the
     * rows instead of appending, and it only advances when a full page of 20 arrives.
     */
    int pageSend = 1;
    /**
     * Same paging rule as pageSend, for the list loaded by getDataSale.
     */
    int pageSale = 1;
    /**
     * Marquee lines; initBuyGcListMessage only ever appends to this list, and it is called from
     * initView alone, so the marquee is not rebuilt on pull-to-refresh.
     */
    List<String> messages = new ArrayList<>();
    private BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder> mAdapterRen;
    /**
     * Holds the most recent buy dialog; the buy timer and the postBuy callback dismiss whatever
     * this field points to at that moment.
     */
    private DialogPlus dialog_buy;
    /**
     * Holds the most recent sale dialog; the sale timer and postMatchConfirm dismiss through this
     * field.
     */
    private DialogPlus dialog_sale;
    /**
     * One countdown per dialog kind; initTimerBuy and initTimerSale cancel the old timer before
     * replacing it.
     */
    private CountDownTimer countDownTimerbuy;
    private CountDownTimer countDownTimersale;
    /**
     * Rewarded-video client created anew by each showRewodVideo call; onViewClicked shows it only
     * when adLoaded is true.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set true by onADLoad and reset to false before each load, so it reflects the current
     * rewardVideoAD only.
     */
    private boolean adLoaded;
    /**
     * Set true by onVideoCached and reset to false together with adLoaded before each load.
     */
    private boolean videoCached;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kuang;
    }


    @Override
    protected void initView(View view) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Asks the ad SDK to request any runtime permissions it needs from the hosting activity.
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(getActivity());
        showRewodVideo();
        initBuyGcListMessage();
        // The feed request above is asynchronous, so this usually starts the marquee with an empty
        // list; the response callback restarts it once lines are added.
        marrr.startWithList(messages);
        getBaseData();
        initTabLayout();
        getCount();
        initCardAdapter();
        getData();
        // Outer pull-to-refresh reruns every loader except initBuyGcListMessage; only getData
        // calls smallLabel0.finishRefresh, so the spinner stops when the card list request ends.
        smallLabel0.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                showRewodVideo();
                getBaseData();
                initTabLayout();
                getCount();
                initCardAdapter();
                getData();
            }
        });

        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the rows and lets the paging
                // counter start over.
                pageSend = 1;
                getDataSend();

            }
        });

        smallLabel.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more asks for the current pageSend, which the previous full page already
                // advanced; for example, after page 1 returned 20 rows this requests page 2.
                getDataSend();
            }
        });


        smallLabe2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageSale = 1;
                getDataSale();

            }
        });

        smallLabe2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Loads the next page of the second list; pageSale was advanced by the last full
                // page.
                getDataSale();
            }
        });

    }

    /**
     * Fetches the card list; the refresh indicator is finished first on success and in onError,
     * and rows are replaced only when the code is 0.
     */
    private void getData() {
        RxHttp.get("/packageConfig/get-list")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        smallLabel0.finishRefresh();
                        if (baseMsgBean.getCode() == 0) {

                            // The whole envelope is written back to JSON and parsed as
                            // CardListBean so that its untyped data becomes a typed list.
                            CardListBean cardListBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), CardListBean.class);
                            mAdapterRen.setNewData(cardListBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smallLabel0.finishRefresh();
                    }
                });
    }

    /**
     * Rebuilds the layout manager and the adapter on each call, so mAdapterRen always points to
     * the adapter currently attached to recyclerview.
     */
    public void initCardAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        // called again on every refresh, so add the spacing only once
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        }
        // Each card row loads its icon URL into the image view with Glide.
        recyclerview.setAdapter(mAdapterRen = new BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder>(R.layout.item_cardpic) {
            @Override
            protected void convert(BaseViewHolder holder, CardListBean.DataBean item) {
                ImageView imga = holder.itemView.findViewById(R.id.imgca);
                Glide.with(getContext()).load(item.getIconUrl()).into(imga);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }
        });


    }

    /**
     * Posts to the answer-count endpoint; the response body is not read here and errors go through
     * BaseObserver's own onError.
     */
    private void getCount() {
        RxHttp.postForm("/member/get-answer-count")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Fills the marquee from the recent-purchase endpoint: each entry becomes one line built from
     * the member mobile and the purchased value, then the marquee restarts with the whole list.
     */
    private void initBuyGcListMessage() {
        RxHttp.postForm("/exchange/buy-gc-list")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {

                        if (baseMsgBean.getCode() == 0) {
                            // Unlike the other loaders, only getData is serialized here, so
                            // BuyGcListBean maps the inner object rather than the envelope.
                            BuyGcListBean listBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean.getData()), BuyGcListBean.class);
                            List<BuyGcListBean.ListBean> listBeanList = listBean.getList();
                            // With a null list the messages stay as they were and the marquee is
                            // not restarted.
                            if (listBeanList != null) {
                                for (int i = 0; i < listBeanList.size(); i++) {
                                    // Each line reads "会员" + mobile + "购买了" + value + "GC"; for a
                                    // value of 100 the line ends in "购买了100GC".
                                    messages.add("会员" + listBeanList.get(i).getUserMoble() + "购买了" + listBeanList.get(i).getValue() + "GC");
                                }
                                marrr.startWithList(messages);
                            }

                        }


                    }

                });

    }

    /**
     * Fills the summary views from the market index; nothing changes unless the code is 0, and
     * errors go to BaseObserver.
     */
    private void getBaseData() {
        RxHttp.get("/coinMarket/index")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {

                        if (baseMsgBean.getCode() == 0) {
                            KuangBaseBean baseBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), KuangBaseBean.class);
                            txtrichan.setText(baseBean.getData().getCoinMarket().getTodayOutput() + "");
                            txtnowall.setText(baseBean.getData().getCoinMarket().getTodayVolume() + "");
                            // Price range text is "$" + min + "-" + max, both rounded to 2 places
                            // by roundByScale; with rounded values a and b it reads "$a-b".
                            txtqujian.setText("$" + BaseFragment.roundByScale(baseBean.getData().getCoinMarket().getMinPrice(),2) + "-" + BaseFragment.roundByScale(baseBean.getData().getCoinMarket().getMaxPrice(),2));
                            txtpricetoday.setText("$" + BaseFragment.roundByScale(baseBean.getData().getCoinMarket().getGuidancePrice(),2));
                            // Today's volume appears twice: as the raw value in txtnowall and
                            // rounded to scale 0 here.
                            txtnumstoday.setText(BaseFragment.roundByScale(baseBean.getData().getCoinMarket().getTodayVolume(),0) );
                            // onViewClicked compares this text with exactly "0" and "1" to choose
                            // an ad path, so the way this count is turned into text decides which
                            // branch runs.
                            txtwanums.setText(baseBean.getData().getMineCount() + "");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }


    /**
     * Rebuilds both child pages and a new pager adapter, names the two tabs, wires tab switching,
     * then recreates both list adapters and reloads both lists from page 1.
     */
    private void initTabLayout() {

        // called again on every refresh, so start from an empty list
        fragments.clear();
        fragments.add(SendKuangFragment.newInstance("0"));
        fragments.add(SaleKuangFragment.newInstance("1"));
        // FragmentStatePagerAdapter serves pages straight from the fragments list, so
        // getItem(position) is valid only for positions 0 and 1.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // after it; getTabAt(0) and getTabAt(1) rely on exactly two pages.
        xTabLayout.setupWithViewPager(viewpager);
        xTabLayout.getTabAt(0).setText("我要卖GC");
        xTabLayout.getTabAt(1).setText("我要买GC");
        xTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab 0 shows smallLabel and sets txttxt to "发布GC收购"; any other tab shows
                // smallLabe2 with "发布GC出售". The reljishou click later reads this text to pick the
                // publish screen.
                if (tab.getPosition() == 0) {
                    txttxt.setText("发布GC收购");
                    smallLabel.setVisibility(View.VISIBLE);
                    smallLabe2.setVisibility(View.GONE);
                } else {
                    txttxt.setText("发布GC出售");
                    smallLabel.setVisibility(View.GONE);
                    smallLabe2.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The adapters are recreated before loading, and both lists restart at page 1, so the
        // responses fill the new adapters from the top.
        initAdapterSend();
        initAdapterSale();
        pageSend = 1;
        pageSale = 1;
        getDataSend();
        getDataSale();

    }

    /**
     * Send list rows show the buyer avatar, nickname and mobile, the unit price with "￥" rounded
     * to 2 places, and the amount rounded to 0; the row button opens initSaleDialog for that row.
     */
    private void initAdapterSend() {
        recyclerviewsend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerviewsend.setAdapter(mAdapterSend = new BaseQuickAdapter<SaleDanBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_kuangsale) {
            @Override
            protected void convert(BaseViewHolder holder, SaleDanBean.DataBean.ListBean item) {
                ImageView img_user = holder.getView(R.id.img_user);
                TextView txtname = holder.getView(R.id.txtname);
                TextView txtid = holder.getView(R.id.txtid);
                TextView txtdanjia = holder.getView(R.id.txtdanjia);
                TextView txtnums = holder.getView(R.id.txtnums);
                TextView txtbuy = holder.getView(R.id.txtbuy);
                Glide.with(getContext()).load(item.getBuyMemberHeadUrl()).into(img_user);
                // A null nickname is shown as an empty string; a null mobile leaves txtid as it
                // was.
                txtname.setText(item.getBuyMemberNickName() == null ? "" : item.getBuyMemberNickName());
                if (item.getBuyMemberMobile() != null) {
                    txtid.setText(item.getBuyMemberMobile());
                }
                txtdanjia.setText("￥" + BaseFragment.roundByScale(item.getUnitPrice(),2));
                txtnums.setText(BaseFragment.roundByScale(item.getAmount(),0) );
                txtbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initSaleDialog(item);
                    }
                });
            }
        });

        // The empty view is inflated without a parent and shown by the adapter while it has no
        // rows; its button navigates to MainActivity.
        View sendempty = LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null);
        sendempty.findViewById(R.id.btn_GG).setOnClickListener(v -> {
            Goto(MainActivity.class);
        });
        mAdapterSend.setEmptyView(sendempty);
    }

    /**
     * Sale list rows use the seller fields, relabel the button "购买", add a "k" suffix to the
     * rounded amount, and open initBuyDialog for the tapped row.
     */
    private void initAdapterSale() {
        recyclerviewsale.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerviewsale.setAdapter(mAdapterSale = new BaseQuickAdapter<SaleDanBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_kuangsale) {
            @Override
            protected void convert(BaseViewHolder holder, SaleDanBean.DataBean.ListBean item) {
                ImageView img_user = holder.getView(R.id.img_user);
                TextView txtname = holder.getView(R.id.txtname);
                TextView txtid = holder.getView(R.id.txtid);
                TextView txtdanjia = holder.getView(R.id.txtdanjia);
                TextView txtnums = holder.getView(R.id.txtnums);
                TextView txtbuy = holder.getView(R.id.txtbuy);
                Glide.with(getContext()).load(item.getSellMemberHeadUrl()).into(img_user);
                txtbuy.setText("购买");
                txtname.setText(item.getSellMemberNickName() == null ? "" : item.getSellMemberNickName());
                txtid.setText(item.getSellMemberMobile() + "");
                txtdanjia.setText("￥" + BaseFragment.roundByScale(item.getUnitPrice(),2));
                txtnums.setText(BaseFragment.roundByScale(item.getAmount(),0) + "k");
                txtbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initBuyDialog(item);
                    }
                });
            }
        });

        View saleempty = LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null);
        saleempty.findViewById(R.id.btn_GG).setOnClickListener(v -> {
            Goto(MainActivity.class);
        });
        mAdapterSale.setEmptyView(saleempty);
    }

    /**
     * Requests one page of 20 rows at pageSend; both indicators are finished up front because the
     * call can come from either refresh or load-more.
     */
    private void getDataSend() {
        RxHttp.postForm("/coinMarket/find-market-sell-order-list")
                .add("pageNum", pageSend)
                .add("pageSize", 20)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        smallLabel.finishLoadMore();
                        smallLabel.finishRefresh();
                        if (baseMsgBean.getCode() == 0) {
                            SaleDanBean saleDanBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), SaleDanBean.class);
                            // Page 1 replaces the adapter data and later pages append; for
                            // example, page 1 with 20 rows then page 2 with 7 rows leaves 27 rows.
                            if (pageSend == 1) {
                                mAdapterSend.setNewData(saleDanBean.getData().getList());
                            } else {
                                mAdapterSend.addData(saleDanBean.getData().getList());
                            }

                            // A full page of 20 moves pageSend on so the next load asks for the
                            // following page; a shorter page marks the list as having no more data
                            // and leaves pageSend as it is.
                            if (saleDanBean.getData().getList().size() >= 20) {
                                pageSend++;
                            } else {
                                //上拉加载后的所有页面加载完毕
                                smallLabel.setNoMoreData(true);
                            }
                            smallLabel.finishLoadMore();
                        } else {
                            smallLabel.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smallLabel.finishLoadMore();
                        smallLabel.finishRefresh();
                    }
                });

    }

    /**
     * Same paging as getDataSend for the second list, except that on code 0 the indicators are
     * finished only after the response has been parsed.
     */
    private void getDataSale() {
        RxHttp.postForm("/coinMarket/find-market-buy-order-list")
                .add("pageNum", pageSale)
                .add("pageSize", 20)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode() == 0) {
                            SaleDanBean saleDanBean = JSONObject.parseObject(JSONObject.toJSONString(baseMsgBean), SaleDanBean.class);
                            smallLabe2.finishLoadMore();
                            smallLabe2.finishRefresh();
                            if (pageSale == 1) {
                                mAdapterSale.setNewData(saleDanBean.getData().getList());
                            } else {
                                mAdapterSale.addData(saleDanBean.getData().getList());
                            }

                            // Example: a first page of 20 sets pageSale to 2, and a second page of
                            // 5 is appended and turns off further loading.
                            if (saleDanBean.getData().getList().size() >= 20) {
                                pageSale++;
                            } else {
                                //上拉加载后的所有页面加载完毕
                                smallLabe2.setNoMoreData(true);
                            }
                            smallLabe2.finishLoadMore();
                        } else {
                            smallLabe2.finishLoadMore();
                            smallLabe2.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smallLabe2.finishLoadMore();
                        smallLabe2.finishRefresh();
                    }
                });
    }

    @Override
    protected void fetchData() {

    }

    /**
     * Shows a bottom dialog that cannot be cancelled by back or outside taps for buying the given
     * row; it fills amount, unit price and total, starts the 30-second timer and posts the
     * purchase on confirm.
     */
    private void initBuyDialog(SaleDanBean.DataBean.ListBean order) {
        ViewHolder holder = new ViewHolder(R.layout.dilog_buy);
        dialog_buy = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        ImageView imgclose = holder.getInflatedView().findViewById(R.id.imgclose);
        LinearLayout linquxiao = holder.getInflatedView().findViewById(R.id.linquxiao);
        TextView txtbuy = holder.getInflatedView().findViewById(R.id.txtbuy);
        TextView txtnums = holder.getInflatedView().findViewById(R.id.txtnums);
        TextView tvPrice = holder.getInflatedView().findViewById(R.id.tvPrice);
        TextView txtmoney = holder.getInflatedView().findViewById(R.id.txtmoney);
        TextView txttime = holder.getInflatedView().findViewById(R.id.txttime);
        EditText et_passwordBuy = holder.getInflatedView().findViewById(R.id.etTradePassword);

        txtnums.setText(order.getAmount() + "");
        tvPrice.setText(order.getUnitPrice() + "");
        // The total is the unit price times the amount, shown in Java's default text form; for 2.5
        // and 4 it is the product 10.
        txtmoney.setText(order.getUnitPrice() * order.getAmount() + "");
        imgclose.setOnClickListener(v -> {
            dialog_buy.dismiss();
        });
        linquxiao.setOnClickListener(v -> {
            dialog_buy.dismiss();
        });
        // The timer dismisses dialog_buy when it runs out, so a dialog left open closes by itself.
        initTimerBuy(txttime);

        txtbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator shown here is hidden by postBuy's callbacks on both
                // success and error; the password is read at the moment of the tap.
                ShowLoading();
                String tradePassword = et_passwordBuy.getText().toString();
                postBuy(order, tradePassword);
            }
        });
        dialog_buy.show();

    }

    /**
     * Builds the same buy dialog layout as initBuyDialog, but fills only the amount and puts the
     * unit price, not the total, into txtmoney.
     */
    private void initbuyDialog(SaleDanBean.DataBean.ListBean order) {
        ViewHolder holder = new ViewHolder(R.layout.dilog_buy);
        dialog_buy = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        ImageView imgclose = holder.getInflatedView().findViewById(R.id.imgclose);
        LinearLayout linquxiao = holder.getInflatedView().findViewById(R.id.linquxiao);
        TextView txtbuy = holder.getInflatedView().findViewById(R.id.txtbuy);
        TextView txtnums = holder.getInflatedView().findViewById(R.id.txtnums);
        TextView txtmoney = holder.getInflatedView().findViewById(R.id.txtmoney);
        TextView txttime = holder.getInflatedView().findViewById(R.id.txttime);
        EditText et_passwordBuy = holder.getInflatedView().findViewById(R.id.etTradePassword);

        txtnums.setText(order.getAmount() + "");
        txtmoney.setText(order.getUnitPrice() + "");
        imgclose.setOnClickListener(v -> {
            dialog_buy.dismiss();
        });
        linquxiao.setOnClickListener(v -> {
            dialog_buy.dismiss();
        });
        initTimerBuy(txttime);

        txtbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLoading();
                String tradePassword = et_passwordBuy.getText().toString();
                postBuy(order, tradePassword);
            }
        });
        dialog_buy.show();

    }

    /**
     * Shows the bottom sale dialog for the given row with amount, price and their product, starts
     * the sale timer and, on confirm, sends the trade password and verify code as read at tap
     * time.
     */
    private void initSaleDialog(SaleDanBean.DataBean.ListBean order) {
        ViewHolder holder = new ViewHolder(R.layout.dilog_sale);
        dialog_sale = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        TextView txttime = holder.getInflatedView().findViewById(R.id.txttime);
        ImageView imgclose = holder.getInflatedView().findViewById(R.id.imgclose);
        LinearLayout linquxiao = holder.getInflatedView().findViewById(R.id.linquxiao);
        TextView txtbuy = holder.getInflatedView().findViewById(R.id.txtbuy);
        TextView txtnums = holder.getInflatedView().findViewById(R.id.txtnums);
        TextView txtjiage = holder.getInflatedView().findViewById(R.id.txtjiage);
        TextView txtmoney = holder.getInflatedView().findViewById(R.id.txtmoney);
        TextView et_verify = holder.getInflatedView().findViewById(R.id.etVerifyCode);
        TextView et_passwordBuy = holder.getInflatedView().findViewById(R.id.etTradePassword);


        imgclose.setOnClickListener(v -> {
            dialog_sale.dismiss();
        });
        linquxiao.setOnClickListener(v -> {
            dialog_sale.dismiss();
        });

        txtnums.setText(order.getAmount() + "");
        txtjiage.setText(order.getUnitPrice() + "");
        txtmoney.setText(order.getAmount() * order.getUnitPrice() + "");
        initTimerSale(txttime);

        txtbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLoading();
                String passsale = et_passwordBuy.getText().toString();
                String verify = et_verify.getText().toString();
                postMatchConfirm(order, passsale, verify);

            }
        });

        dialog_sale.show();
    }

    private void initTimerBuy(TextView textView) {

        // Counts down 30 seconds in 1000 ms ticks and shows whole seconds left, such as "29S".
        // An earlier dialog's timer is stopped first, so it cannot close this one.
        if (countDownTimerbuy != null) countDownTimerbuy.cancel();
        countDownTimerbuy = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are millisUntilFinished / 1000, so 29500 ms shows "29S".
                String left = millisUntilFinished / 1000 + "S";
                textView.setText(left);
                // Once 2000 ms or less remain, the tick dismisses the dialog itself and cancels
                // the timer, so the dialog closes about two seconds early and the timer's own
                // onFinish does not run afterwards.
                if (millisUntilFinished <= 2000) {
                    onFinish();
                    cancel();
                }

            }

            @Override
            public void onFinish() {
                // Dismisses the dialog currently held in dialog_buy, which is why an older timer
                // must be cancelled before a new one starts.
                dialog_buy.dismiss();
            }
        };
        countDownTimerbuy.start();
    }

    /**
     * Mirrors initTimerBuy for the sale dialog: a 30-second countdown shown in whole seconds that
     * dismisses dialog_sale once 2000 ms or less remain.
     */
    private void initTimerSale(TextView textView) {

        if (countDownTimersale != null) countDownTimersale.cancel();
        countDownTimersale = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String left = millisUntilFinished / 1000 + "S";
                textView.setText(left);
                if (millisUntilFinished <= 2000) {
                    onFinish();
                    cancel();
                }

            }

            @Override
            public void onFinish() {
                dialog_sale.dismiss();
            }
        };
        countDownTimersale.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created in initView; loadAd needs it to exist before it can request an ad.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set when a Pangle ad loads and cleared after it is shown in onRewardVideoCached.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Screens that need an account first check the stored "TOKEN" and send the user to
     * LoginUserActivity when it is empty.
     */
    @OnClick({R.id.linguize, R.id.txtlook, R.id.txt_exchange_rule, R.id.txt_exchange_order, R.id.txtdingdan, R.id.reljishou, R.id.linwakuang, R.id.goshenqikuang, R.id.watchAdvertisement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goshenqikuang:
            case R.id.txtlook:
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    Goto(CardActivity.class);
                }
                break;
            case R.id.linwakuang:
            case R.id.watchAdvertisement:
                // Text "0" loads a Pangle rewarded video; text "1" tries the other SDK's preloaded
                // ad; any other text leaves the tap without effect.
                if (txtwanums.getText().toString().equals("0")) {
                    ShowLoading();
                    loadAd("YOUR_PANGLE_CODE_ID", TTAdConstant.VERTICAL);
                }
                if (txtwanums.getText().toString().equals("1")) {
                    ShowLoading();
                    // The ad is shown only if it has loaded, has not been shown yet and is still
                    // more than 1000 ms from expiring; every other case hides the loading
                    // indicator and shows a "暂不可挖矿！" toast.
                    if (adLoaded && rewardVideoAD != null) {
                        //广点通视频
                        if (!rewardVideoAD.hasShown()) {
                            //有效期
                            long delta = 1000;
                            // Example: with an expiry of 50000 and an elapsed time of 49500 the
                            // bound is 49000, so the check fails and the toast appears instead of
                            // the ad.
                            if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                                HideLoading();
                                rewardVideoAD.showAD();
                            } else {
                                HideLoading();
                                Toast.makeText(getActivity(), "暂不可挖矿！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            HideLoading();
                            Toast.makeText(getActivity(), "暂不可挖矿！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        HideLoading();
                        Toast.makeText(getActivity(), "暂不可挖矿！", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case R.id.txt_exchange_order:
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    Goto(GoldOderActivity.class);
                }
                break;
            case R.id.txt_exchange_rule:
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    // Opens the web page screen with the extra "flag" set to "0".
                    Goto(WebViewActivity.class, "flag", "0");
                }
                break;
            case R.id.txtdingdan:
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    Goto(GoldOderActivity.class);
                }
                break;
            case R.id.reljishou:
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    // txttxt contains "收购" only while tab 0 is selected, so tab 0 leads to
                    // PublishBuyGCActivity and tab 1 to PublishGCActivity.
                    if (txttxt.getText().toString().contains("收购")) {
                        Goto(PublishBuyGCActivity.class);
                    } else {
                        Goto(PublishGCActivity.class);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts the purchase with the order id and password in the query string; on code 0 it reloads
     * the getDataSend list from page 1, closes the dialog and opens BuyGoldActivity, and on any
     * other code it only hides the loading indicator, so the dialog stays open.
     */
    private void postBuy(SaleDanBean.DataBean.ListBean order, String tradePassword) {
        // The password is trimmed and passed through Uri.encode so characters such as '&' or '='
        // cannot split the query.
        RxHttp.postForm("/coinExchangeBuy/buy?orderId=" + order.getId() + "&tradePassword=" + Uri.encode(tradePassword.trim()))
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseBean) {

                        HideLoading();
                        if (baseBean.getCode() == 0) {
                            pageSend = 1;
                            getDataSend();
                            dialog_buy.dismiss();
                            // Hands the order's amount, unit price, order number, seller nickname
                            // and id to the next screen as string extras, under keys that include
                            // "oder".
                            Goto(BuyGoldActivity.class, "num", String.valueOf(order.getAmount()), "money", String.valueOf(order.getUnitPrice()), "oder", order.getOrderNo(), "name", order.getSellMemberNickName(), "id", String.valueOf(order.getId()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                    }
                });
    }

    /**
     * Posts the sale confirmation with order id, password and verify code, each encoded for the
     * query; on code 0 it reloads the getDataSale list from page 1, closes the dialog and opens
     * SaleNewGoldActivity with the buyer nickname.
     */
    private void postMatchConfirm(SaleDanBean.DataBean.ListBean order, String passwordSale, String code) {
        RxHttp.postForm("/coinExchangeSell/matchConfirm?orderId=" + order.getId() + "&tradePassword=" + Uri.encode(passwordSale) + "&verifyCode=" + Uri.encode(code))
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseBean) {

                        HideLoading();
                        if (baseBean.getCode() == 0) {
                            pageSale = 1;
                            getDataSale();
                            dialog_sale.dismiss();
                            Goto(SaleNewGoldActivity.class, "num", String.valueOf(order.getAmount()), "money", String.valueOf(order.getUnitPrice()), "oder", order.getOrderNo(), "name", order.getBuyMemberNickName(), "id", String.valueOf(order.getId()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                    }
                });
    }

    /**
     * Called from both SDKs' video-complete callbacks; on code 0 it starts makeMineTask and writes
     * the returned count into txtwanums, which decides the ad branch the next time onViewClicked
     * runs.
     */
    private void finishAd() {
        RxHttp.postForm("/coinMarket/add-today-mine-count")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode() == 0) {
                            //挖矿任务
                            makeMineTask();
                            // The data must be numeric text, since Double.parseDouble throws on
                            // anything else; the value is rounded to scale 0 before display.
                            txtwanums.setText(BaseFragment.roundByScale(Double.parseDouble(baseMsgBean.getData().toString()),0) );

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Reports the daily mining task: code 0 shows "完成每日挖矿", an error shows the exception text in a
     * toast.
     */
    private void makeMineTask() {
        RxHttp.postForm("/packageOrder/mine-task")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean baseMsgBean) {
                        if (baseMsgBean.getCode() == 0) {

                            ToastUtils.showShort("完成每日挖矿");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());

                    }
                });
    }

    /**
     * Builds an AdSlot for a rewarded video with 3 of "金币" as the reward; the express variant also
     * sets a 500 by 500 accepted view size. The loading indicator is hidden on a load error or
     * when the ad is shown.
     */
    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot;
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(500, 500)
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation)
                    .build();
        }

        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                HideLoading();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                        HideLoading();

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                        finishAd();


                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName;
                        Log.e(TAG, "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The download callbacks only log progress and track mHasShowDownloadActive, which
                // becomes true on the first active callback and false again on idle.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });

            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");

                // After showing, the field is nulled so a later cache callback does not show the
                // same ad again; with no stored ad, it requests a fresh one using
                // CommonUtils.mVerticalCodeId.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    loadAd(CommonUtils.mVerticalCodeId, TTAdConstant.VERTICAL);
                }
            }
        });
    }

    /**
     * Chooses which AdSlot builder loadAd uses; it starts false.
     */
    private boolean mIsExpress = false; //是否请求模板广告
    /**
     * Tracks whether a download-active callback has been seen since the last idle callback.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Creates and preloads a new rewarded-video ad on each call, from initView and from
     * pull-to-refresh, replacing the previous one; onViewClicked shows it when txtwanums reads
     * "1".
     */
    public void showRewodVideo() {
        rewardVideoAD = new RewardVideoAD(getActivity(), "YOUR_GDT_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // 视频素材加载完成
                adLoaded = true;
            }

            @Override
            public void onVideoCached() {
                // 广告视频素材缓存成功
                videoCached = true;
            }

            @Override
            public void onADShow() {
                System.out.println();
            }

            @Override
            public void onADExpose() {
                System.out.println();
            }

            @Override
            public void onReward() {
                System.out.println();
            }

            @Override
            public void onADClick() {
                System.out.println();
            }

            @Override
            public void onVideoComplete() {
                System.out.println();
                // Finishing the video records the reward through finishAd, the same call the
                // Pangle path makes.
                finishAd();
            }

            @Override
            public void onADClose() {
                System.out.println();
            }

            @Override
            public void onError(AdError adError) {

                // The error code and message are formatted with the default locale and logged;
                // adLoaded stays false, so a later tap shows the toast instead of the ad.
                String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                Log.i(TAG, "onError, adError=" + msg);
            }
        }, true);
        // Flags are reset after construction but before loadAD, so a true value left from the
        // replaced ad cannot let the new one be shown before its own onADLoad.
        adLoaded = false;
        videoCached = false;
        rewardVideoAD.loadAD();
    }
}
