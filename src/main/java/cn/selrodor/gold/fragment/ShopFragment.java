/*
 * Builds the shop home screen from several independent sections: a banner carousel, a paged grid
 * of entry icons, a strip of timed rounds with their goods, a horizontal ranking list, and a
 * vertical goods list where some rows become native ads. initView reads the cached user,
 * initializes the KDFInterface SDK and the ad loader, then sets up each section. Each section
 * creates its adapter before sending its RxHttp request, so the response's onNext has an adapter
 * to fill. Each response arrives as BaseMsgBean and is retyped through a fastjson round trip.
 * roundTime ties round clicks to getDongData, zero ties the cached user to row binding, and
 * pull-to-refresh reloads only the goods list.
 */
package cn.selrodor.gold.fragment;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.selrodor.gold.Activity.EventActivity;
import cn.selrodor.gold.Activity.GoodsInfoActivity;
import cn.selrodor.gold.Activity.HotActivity;
import cn.selrodor.gold.Activity.HotMumActivity;
import cn.selrodor.gold.Activity.JingLiIntrduceActivity;
import cn.selrodor.gold.Activity.LoveActivity;
import cn.selrodor.gold.Activity.NewGoodsActivity;
import cn.selrodor.gold.Activity.NineActivity;
import cn.selrodor.gold.Activity.RankActivity;
import cn.selrodor.gold.Activity.StoreTypeActivity;
import cn.selrodor.gold.Activity.ZreoActivity;
import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.BannerGoods;
import cn.selrodor.gold.Bean.DongBean;
import cn.selrodor.gold.Bean.JinBean;
import cn.selrodor.gold.Bean.RankGoodsBean;
import cn.selrodor.gold.Bean.UserInfoBean;
import cn.selrodor.gold.Bean.ZoreBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.receve.KDFReceiver;
import cn.selrodor.gold.utils.ACache;
import cn.selrodor.gold.utils.ApiTest;
import cn.selrodor.gold.utils.CommonUtils;
import cn.selrodor.gold.utils.GlideImageLoader;
import cn.selrodor.gold.utils.ScreenUtil;
import cn.selrodor.gold.utils.SignMD5Util;
import cn.selrodor.gold.utils.SpacesItemDecoration;
import cn.selrodor.gold.utils.TTAdManagerHolder;
import cn.selrodor.gold.utils.Urls;
import cn.selrodor.gold.wigde.IndicatorView;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.fastjson.JSONObject;
import com.android.sdklibrary.admin.KDFBuilder;
import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.admin.OnComplete;
import com.android.sdklibrary.presenter.util.Constant;
import com.android.sdklibrary.presenter.util.Params;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import rxhttp.wrapper.param.RxHttp;

public class ShopFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerview_home_list)
    RecyclerView recyclerviewHomeList;
    /**
     * Paged grid of entry icons; its row count, column count and items all come from the server in
     * initHomeTab.
     */
    @BindView(R.id.pagemenu)
    PageMenuLayout<JinBean.DataBean.AppletListBean> mPageMenuLayout;

    /**
     * Page dots under the entry grid. Its count is set from mPageMenuLayout after the pages exist,
     * and its current dot follows the page listener.
     */
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;
    @BindView(R.id.recyclerview_home_new)
    RecyclerView recyclerviewHomeNew;
    /**
     * Pull-to-refresh container. getHomeList calls finishRefresh in both onNext and onError, so
     * the spinner stops once a refresh request completes either way.
     */
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.txtss)
    TextView txtss;



    /**
     * Loader for the goods list's express ads. It is created in initView before initHomeList,
     * because binding an ad row calls loadBannerAd, which uses this loader.
     */
    private TTAdNative mTTAdNative;
    /**
     * Registered on the activity in initView and unregistered in onDestroy. The two calls must
     * stay paired, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private KDFReceiver mReceiver;



    /**
     * Nine labels, matched by index with the nine drawables in pic.
     */
    private String[] name = {"0元购", "9.9包邮", "猜你喜欢", "新品推荐", "热门推荐", "每日半价", "折上折","限时爆品", "信用卡返利"};
    private int[] pic = {R.drawable.sc_lygou, R.drawable.sc_jjbaoyou, R.drawable.sc_cnxh, R.drawable.sc_xptj, R.drawable.sc_rmtj, R.drawable.sc_mrbj, R.drawable.sc_zsz, R.drawable.sc_xsbp, R.drawable.sc_bkfx};
    /**
     * Last list received by getHomeList, with its ad slots already flagged; the same list object
     * is handed to mAdapterList.
     */
    private List<ZoreBean.DataBean.ListBean> mListData;


    /**
     * Adapters for the goods list and the ranking row. Each is created in its init method and
     * later has its whole data set replaced through setNewData when a response arrives.
     */
    private BaseQuickAdapter<ZoreBean.DataBean.ListBean, BaseViewHolder> mAdapterList;
    private BaseQuickAdapter<RankGoodsBean.DataBean, BaseViewHolder> mAdapterNew;

    @BindView(R.id.rec_one)
    RecyclerView recOne;
    @BindView(R.id.rec_two)
    RecyclerView recTwo;
    @BindView(R.id.relbottomshow)
    RelativeLayout relbottomshow;

    /**
     * Adapters for the round strip and the selected round's goods. initDong creates both before
     * calling getDongData, whose response fills them.
     */
    private BaseQuickAdapter<DongBean.DataBean.RoundsListBean, BaseViewHolder> mAdapterOne;
    private BaseQuickAdapter<DongBean.DataBean.GoodsListBean, BaseViewHolder> mAdapterRen;


    @BindView(R.id.close)
    ImageView close;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }
    /**
     * ddqTime of the selected round. An empty value means no round has been chosen, so getDongData
     * leaves roundTime out of the request. Each successful response writes its own ddqTime back
     * here.
     */
    String roundTime="";
    /**
     * Token from the last successful getLoginToken response, which logain passes to the
     * KDFInterface login call.
     */
    String encrypt;
    /**
     * Flag string compared with "1" when goods rows are bound. It starts as "1" and is replaced in
     * initView by the cached user's zero shop state.
     */
    String zero="1";
    /**
     * Cached user, parsed in initView from the USER_BEAN entry of ACache.
     */
    UserInfoBean user_bean;
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * Four ad code ids from CommonUtils; loadBannerAd chooses among them on each request.
     */
    String[] listcode = {CommonUtils.mGoodsListr1, CommonUtils.mGoodsListr2,CommonUtils.mGoodsListr3,CommonUtils.mGoodsListr4};

    /**
     * Runs setup in a fixed order: user flag, entry grid, banner, SDK and ad loader, stored
     * percentage, then the three lists, the receiver and the refresh listener. The lists come
     * after mTTAdNative because ad rows need the loader as soon as they bind.
     */
    @Override
    protected void initView(View view) {
        // The cached JSON is turned into a UserInfoBean. Its zero shop state decides which badge
        // views the goods rows show.
        user_bean = GsonUtils.fromJson(ACache.get(Utils.getApp()).getAsString("USER_BEAN"), UserInfoBean.class);

        // A cached state of 0 makes zero "0" and hides the badge views in goods rows. Without a
        // cached user, zero stays "1" and they are shown.
        if (user_bean!=null){
            zero=String.valueOf(user_bean.getData().getZeroShopState());
        }else {
            zero="1";
        }

        // Both requests start here and fill their own views whenever their responses arrive, so
        // neither depends on the other finishing first.
        getJinData();
        initBanner();

        // These Params fields are set ahead of the KDFInterface init call on the next lines.
        Params.isDebug = true;
        Params.serverScene = "210";
        KDFInterface.getInstance().init(KernelContext.getApplicationContext(), CommonUtils.kaduofenappkey);
        // The ad loader is created from the context returned by KernelContext, and permission is
        // requested on the host activity right after.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(KernelContext.getApplicationContext());
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        // The stored percentage is read as a string with default "50". A non-numeric stored value
        // would make parseDouble throw NumberFormatException here, before the lists are built.
        baifen = Double.parseDouble(SPUtils.getInstance().getString("baifen", "50"));

        // Each init method installs its adapter first and then requests its data.
        initDong();
        initHomeNew();
        initHomeList();


        // The receiver listens for the KDFBuilder action on the host activity; onDestroy removes
        // it.
        mReceiver = new KDFReceiver();
        getActivity().registerReceiver(mReceiver, new IntentFilter(KDFBuilder.action));

        // Only the goods list reloads on pull. The banner, entry grid, rounds and ranking keep
        // their first load.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHomeList();
            }
        });
    }




    /**
     * Picks one of the code ids in listcode at random.
     */
    private void loadBannerAd(final FrameLayout mExpressContainer) {
        // Asks for up to three express ads with an accepted size of 330 by 150. Only one ad of the
        // batch is ever displayed.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位
                .setCodeId(listcode[new Random().nextInt(listcode.length)])
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(3)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(330, 150)
                .build();
        // Load errors are ignored, so the container keeps whatever it held before.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty batch also leaves the container unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                // One ad of the batch is picked at random, rendered and given listeners. Its view
                // reaches the container only when the render succeeds.
                TTNativeExpressAd mTTAd = ads.get(new Random().nextInt(ads.size()));
                mTTAd.render();
                bindAdListener(mTTAd, mExpressContainer);
            }
        });
    }


    /**
     * Connects an ad to its container. A successful render swaps the container's content for the
     * ad view. Only ads whose interaction type is download also get a download listener, and all
     * of its callbacks are empty.
     */
    private void bindAdListener(TTNativeExpressAd ad, final FrameLayout mExpressContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            // removeAllViews before addView keeps one ad per container. This matters because
            // recycled list rows reuse their containers and loadBannerAd runs again on each bind.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);

            }
        });
        //可选，下载监听设置


        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }








    @Override
    protected void fetchData() {
    }

    /**
     * Last banner response. The click listener reads it at click time, so a banner position
     * indexes the same list the images were built from.
     */
    BannerGoods bannerBean;

    /**
     * Configures style, timing, image loader and animation before getBanner supplies images, so
     * start later runs on an already configured carousel.
     */
    public void initBanner() {
        banner.setBannerStyle(5);
        banner.setIndicatorGravity(6);
        banner.setDelayTime(CommonUtils.bannertime);
        banner.setImageLoader(new GlideImageLoader(10, true));
        banner.setBannerAnimation(Transformer.Default);
        getBanner();
    }

    /**
     * Fetches banner goods. On code 0 it builds the image and title lists in the same order, so
     * banner position i maps to item i of bannerBean. Any other code leaves the banner unstarted.
     */
    private void getBanner() {
        RxHttp.get("/goods/slide/op-goods-list.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        HideLoading();
                        if (bean.getCode() == 0) {
                            // The generic response is serialized back to JSON and parsed as
                            // BannerGoods to get typed fields.
                            bannerBean = JSONObject.parseObject(JSONObject.toJSONString(bean), BannerGoods.class);
                            List<String> images = new ArrayList<>();
                            List<String> titles = new ArrayList<>();
                            for (int i = 0; i < bannerBean.getData().getList().size(); i++) {
                                images.add(bannerBean.getData().getList().get(i).getMainPic());
                                titles.add(bannerBean.getData().getList().get(i).getTitle());
                            }
                            banner.setImages(images);
                            banner.setBannerTitles(titles);
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Opens goods details with the item's third goods id as "id"
                                    // and its goods id as "goodsid".
                                    Goto(GoodsInfoActivity.class, "id", bannerBean.getData().getList().get(position).getThirdGoodsId(), "goodsid", bannerBean.getData().getList().get(position).getGoodsId());
                                }
                            });
                            // start runs only after images, titles and the click listener are all
                            // set.
                            banner.start();
                        }
                    }

                    // On error the shared BaseObserver handling runs first, then loading is
                    // hidden; the banner stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                    }
                });
    }



    /**
     * Loads the entry grid configuration. Only a code 0 response reaches initHomeTab, so a failed
     * call leaves the grid untouched.
     */
    private void getJinData() {

        RxHttp.get("/appletConfig/app/get.json?section=2")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        HideLoading();
                        if (bean.getCode() == 0) {
                            JinBean jinBean = JSONObject.parseObject(JSONObject.toJSONString(bean), JinBean.class);
                            initHomeTab(jinBean);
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
     * Lays out the entry grid from server data in three steps: row and column counts, then the
     * items with a holder factory, then the indicator sized from the resulting page count.
     */
    private void initHomeTab(JinBean jinBean) {
        // Row and column counts are set before setPageDatas, which splits the items into pages of
        // rows times columns. For example, 2 rows by 5 columns puts 10 items on a page, so 12
        // items make 2 pages.
        mPageMenuLayout.setRowCount(jinBean.getData().getRowSize());
        mPageMenuLayout.setSpanCount(jinBean.getData().getColumnSize());
        mPageMenuLayout.setPageDatas(jinBean.getData().getAppletList(), new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                // Each holder looks up its image and label once in initView and reuses them in
                // every bindView.
                return new AbstractHolder<JinBean.DataBean.AppletListBean>(itemView) {

                    private ImageView entranceImageView;
                    private TextView entrancename;

                    @Override
                    protected void initView(View itemView) {
                        entranceImageView = itemView.findViewById(R.id.entrance_image);
                        entrancename = itemView.findViewById(R.id.entrance_name);

                        // Each cell is as tall as a quarter of the screen width: for a width of
                        // 1080, the height is 270.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, final JinBean.DataBean.AppletListBean data, int position) {
                        entrancename.setText(data.getTitle());

                        // Icon choice by appletId: 101 sets no image, 201 to 208 use bundled
                        // drawables, and any other id loads imgUrl with Glide. Memory and disk
                        // caching are off for that load, so every bind fetches the image again.
                        if (data.getAppletId() == 101) {
                        } else if (data.getAppletId() == 201) {
                            // For 201 the icon depends on whether the title contains "1.9".
                            if (data.getTitle().contains("1.9")) {
                                entranceImageView.setImageResource(R.drawable.sc_19you);
                            } else {
                                entranceImageView.setImageResource(R.drawable.sc_lygou);
                            }
                        } else if (data.getAppletId() == 202) {
                            entranceImageView.setImageResource(R.drawable.sc_jjbaoyou);
                        } else if (data.getAppletId() == 203) {
                            entranceImageView.setImageResource(R.drawable.sc_cnxh);
                        } else if (data.getAppletId() == 204) {
                            entranceImageView.setImageResource(R.drawable.sc_xptj);
                        } else if (data.getAppletId() == 205) {
                            entranceImageView.setImageResource(R.drawable.sc_rmtj);
                        } else if (data.getAppletId() == 206) {
                            entranceImageView.setImageResource(R.drawable.sc_mrbj);
                        } else if (data.getAppletId() == 207) {
                            entranceImageView.setImageResource(R.drawable.sc_zsz);
                        } else if (data.getAppletId() == 208) {
                            entranceImageView.setImageResource(R.drawable.sc_xsbp);
                        } else {
                            Glide.with(getActivity()).load(data.getImgUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(entranceImageView);
                        }
                        // The click handler reads the data captured at bind time, so it always
                        // acts on the entry this cell last displayed.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int appletId = data.getAppletId();
                                // A non-empty url overrides the id: the entry opens EventActivity
                                // with its title and url and returns before any id check.
                                if (data.getUrl() != null && data.getUrl().toString().length() > 0) {
                                    Goto(EventActivity.class, "name", data.getTitle(), "url", data.getUrl().toString());
                                    return;
                                }
                                // Without a url, the id picks the screen. 206, 207 and 208 all
                                // open RankActivity and differ only by type "3", "4" and "7". An
                                // id matched by no branch does nothing.
                                if (appletId == 101) {
                                    Goto(JingLiIntrduceActivity.class);
                                }
                                if (appletId == 201) {
                                    Goto(ZreoActivity.class, "name", data.getTitle(), "type", "1");
                                }
                                if (appletId == 202) {
                                    Goto(NineActivity.class, "name", data.getTitle());
                                }
                                if (appletId == 203) {
                                    Goto(LoveActivity.class, "name", data.getTitle());
                                }
                                if (appletId == 204) {
                                    Goto(NewGoodsActivity.class, "name", data.getTitle());
                                }
                                if (appletId == 205) {
                                    Goto(HotActivity.class, "name", data.getTitle());
                                }
                                if (appletId == 206) {
                                    Goto(RankActivity.class, "name", data.getTitle(), "type", "3");
                                }
                                if (appletId == 207) {
                                    Goto(RankActivity.class, "name", data.getTitle(), "type", "4");
                                }

                                if (appletId == 208) {
                                    Goto(RankActivity.class, "name", data.getTitle(), "type", "7");
                                }

                                // 209 goes through logain, which needs a server token first.
                                // ShowLoading here is matched by HideLoading in logain's onNext
                                // and onError.
                                if (appletId == 209) {
                                    ShowLoading();
                                    logain();
                                } else if (appletId == 210) {
                                    Goto(HotMumActivity.class,"name",data.getTitle());

                                } else if (appletId == 211) {
                                    Goto(StoreTypeActivity.class,"name",data.getTitle());

                                }
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });
        // The page count is read after setPageDatas, when the pages exist.
        entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
        // Swiping the grid moves the current dot to the selected page.
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView.setCurrentIndicator(position);
            }
        });
    }

    /**
     * Fetches a login token and hands it to KDFInterface. SDK success with a logged-in uid opens
     * the card store, while an SDK error, a non-zero code or a network error opens the
     * not-logged-in store. SDK success whose isLogin check fails opens nothing.
     */
    private void logain() {
        RxHttp.postForm("/kaduofen/getLoginToken.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean info) {
                        HideLoading();
                        if (info.getCode() == 0) {
                            // The response data is used through toString, so the token is the
                            // string form of that data.
                            encrypt = info.getData().toString();
                            KDFInterface.getInstance().login(getActivity(), encrypt, "12", "A", "true", "10", new OnComplete() {
                                @Override
                                public void onSuccess(org.json.JSONObject jsonObject) {
                                    // isLogin is checked against the uid from Constant.sdkInstance
                                    // only after the SDK reports success.
                                    if (KDFInterface.getInstance().isLogin(getActivity(), Constant.sdkInstance.getThirdPartyUid())) {
                                        KDFInterface.getInstance().toCardStoreActivity(getActivity(), null);
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    KDFInterface.getInstance().toCardStoreNotLoginActivity(getActivity(), null);
                                }
                            });
                        } else {
                            KDFInterface.getInstance().toCardStoreNotLoginActivity(getActivity(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HideLoading();
                        KDFInterface.getInstance().toCardStoreNotLoginActivity(getActivity(), null);
                    }
                });
    }

    public void getcodfe() {
    }
    /**
     * Sets up the round strip and the goods row, both horizontal with spacing 15, then requests
     * the current rounds.
     */
    public void initDong() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recOne.setLayoutManager(linearLayoutManager);
        recOne.addItemDecoration(new SpacesItemDecoration(15));
        // mAdapterOne is assigned in this same expression, before any item binds, so the click
        // handler inside convert can already use it.
        recOne.setAdapter(mAdapterOne = new BaseQuickAdapter<DongBean.DataBean.RoundsListBean, BaseViewHolder>(R.layout.item_dongone) {
            @SuppressLint("ResourceAsColor")
            @Override
            protected void convert(BaseViewHolder helper, DongBean.DataBean.RoundsListBean item) {
                TextView txt = helper.itemView.findViewById(R.id.txt);
                // Statuses 0, 1 and 2 each append a line with a status label; any other status
                // adds nothing.
                String time = item.getDdqTime();
                String s = "";
                if (item.getStatus() == 0) {
                    s = s + "\n已抢完";

                }
                if (item.getStatus() == 1) {
                    s = s + "\n已开抢";
                }
                if (item.getStatus() == 2) {
                    s = s + "\n待开始";
                }
                // The label uses characters 11 through 15 of ddqTime, so ddqTime must be at least
                // 16 characters long or substring throws StringIndexOutOfBoundsException.
                txt.setText(time.substring(11, 16) + "场" + s);

                // The round whose ddqTime equals roundTime is drawn highlighted. roundTime starts
                // empty, so no round matches before the first response.
                if (item.getDdqTime().equals(roundTime)) {
                    txt.setBackgroundResource(R.drawable.dralbe_txt_dong_red);
                    txt.setTextColor(getResources().getColor(R.color.white));
                } else {
                    txt.setBackgroundResource(R.drawable.dralbe_txt_dong);
                    txt.setTextColor(getResources().getColor(R.color.list_divider));
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap stores the round, redraws every item so the highlight moves at
                        // once, then refetches. The refetch's response then writes its own ddqTime
                        // back into roundTime.
                        roundTime = item.getDdqTime();

                        mAdapterOne.notifyDataSetChanged();

                        getDongData();
                    }
                });
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recTwo.setLayoutManager(linearLayoutManager1);
        recTwo.addItemDecoration(new SpacesItemDecoration(15));
        // Goods of the selected round; tapping one opens details with its id and goods id.
        recTwo.setAdapter(mAdapterRen = new BaseQuickAdapter<DongBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_home_ren) {
            @Override
            protected void convert(BaseViewHolder helper, DongBean.DataBean.GoodsListBean item) {
                ImageView img_mainpic = helper.itemView.findViewById(R.id.img_mainpic);
                Glide.with(getActivity()).load(item.getMainPic()).apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_mainpic);

                TextView txtmenberprice = helper.itemView.findViewById(R.id.txtmenberprice);
                TextView txtprice = helper.itemView.findViewById(R.id.txtprice);
                TextView txtsale = helper.itemView.findViewById(R.id.txtsale);
                // setFlags replaces the paint's whole flag set, so only strike-through and
                // anti-aliasing stay on for the original price. It is reapplied on every bind.
                txtprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                txtprice.setText("￥" + String.valueOf(item.getOriginalPrice()));
                txtmenberprice.setText("￥" + String.valueOf(item.getActualPrice()));
                txtsale.setText("已抢"+item.getMonthSales());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Goto(GoodsInfoActivity.class, "id", String.valueOf(item.getId()), "goodsid", String.valueOf(item.getGoodsId()));
                    }
                });
            }
        });

        // Called after both adapters exist, because the response writes into them.
        getDongData();
    }
    /**
     * Signs and sends the rounds request. roundTime is added only when a round has been chosen, so
     * the first call goes without it.
     */
    public void getDongData(){
        // A TreeMap keeps keys in sorted order, so the signature input and the query string list
        // parameters in the same order regardless of insertion order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("appKey", "YOUR_APP_KEY");
        map.put("version", "v1.2.3");
        if (!roundTime.equals("")){
            map.put("roundTime",roundTime);
        }
        // The sign is computed before it is put in the map, so it covers only the other
        // parameters.
        String sign = SignMD5Util.getSignStr(map, "YOUR_APP_SECRET");
        map.put("sign", sign);
        String urls = null;
        try {
            // urls starts as null and keeps that value if buildQuery throws.
            urls = ApiTest.buildQuery(map, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The built query is appended directly to Urls.urldong.
        RxHttp.get(Urls.urldong + urls)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        if (bean.getCode() == 0) {
                            DongBean dongBean = JSONObject.parseObject(JSONObject.toJSONString(bean), DongBean.class);
                            roundTime = dongBean.getData().getDdqTime();


                            // The strip redraws after roundTime already holds the response's
                            // ddqTime, so the returned round is the highlighted one.
                            mAdapterOne.setNewData(dongBean.getData().getRoundsList());
                            roundTime = dongBean.getData().getDdqTime();
                            mAdapterRen.setNewData(dongBean.getData().getGoodsList());


                        }
                    }

                    // On error the strip and goods row keep their previous data.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * Builds the horizontal ranking row, then requests page 1 of 20 items with rankType 1, using
     * the same signed-query scheme as getDongData.
     */
    private void initHomeNew() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewHomeNew.setLayoutManager(linearLayoutManager1);
        recyclerviewHomeNew.addItemDecoration(new SpacesItemDecoration(15));
        recyclerviewHomeNew.setAdapter(mAdapterNew = new BaseQuickAdapter<RankGoodsBean.DataBean, BaseViewHolder>(R.layout.item_home_xin) {
            @Override
            protected void convert(BaseViewHolder helper, RankGoodsBean.DataBean item) {
                ImageView img_mainpic = helper.itemView.findViewById(R.id.img_mainpic);
                Glide.with(getActivity()).load(item.getMainPic()).apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_mainpic);

                TextView txtmenberprice = helper.itemView.findViewById(R.id.txtmenberprice);
                TextView txtprice = helper.itemView.findViewById(R.id.txtprice);
                TextView txtsale = helper.itemView.findViewById(R.id.txtsale);
                txtprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                txtprice.setText("￥" + String.valueOf(item.getOriginalPrice()));
                txtmenberprice.setText("￥" + String.valueOf(item.getActualPrice()));
                txtsale.setText("已售:"+item.getMonthSales());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Goto(GoodsInfoActivity.class, "id", String.valueOf(item.getId()), "goodsid", String.valueOf(item.getGoodsId()));
                    }
                });
            }
        });


        TreeMap<String, String> map = new TreeMap<>();
        map.put("appKey", "YOUR_APP_KEY");
        map.put("version", "v1.2.3");
        map.put("pageId", "1");
        map.put("pageSize", "20");
        map.put("rankType", "1");
        String sign = SignMD5Util.getSignStr(map, "YOUR_APP_SECRET");
        map.put("sign", sign);
        String urls = null;
        try {
            urls = ApiTest.buildQuery(map, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        RxHttp.get(Urls.urlranking+urls)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        if (bean.getCode() == 0) {
                            RankGoodsBean rankGoodsBean = JSONObject.parseObject(JSONObject.toJSONString(bean), RankGoodsBean.class);
                            // The whole row is replaced. This request runs only here, not on
                            // pull-to-refresh.
                            mAdapterNew.setNewData(rankGoodsBean.getData());
                        }
                    }

                    // On error the ranking row keeps whatever it showed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Builds the vertical goods list and loads its first page. Rows flagged by getHomeList show an
     * ad container instead of goods.
     */
    private void initHomeList() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewHomeList.setLayoutManager(linearLayoutManager1);
        recyclerviewHomeList.addItemDecoration(new SpacesItemDecoration(15));
        recyclerviewHomeList.setAdapter(mAdapterList = new BaseQuickAdapter<ZoreBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_rec_shop_sy) {
            @Override
            protected void convert(BaseViewHolder helper, ZoreBean.DataBean.ListBean item) {
                // Both branches set the visibility of lingoods and banner_container explicitly,
                // because a recycled view keeps the state of the row it last showed.
                if (!item.getmData()){
                    helper.itemView.findViewById(R.id.lingoods).setVisibility(View.VISIBLE);
                    helper.itemView.findViewById(R.id.banner_container).setVisibility(View.GONE);
                    ImageView img = helper.itemView.findViewById(R.id.img);
                    ImageView imgzero = helper.itemView.findViewById(R.id.imgzero);
                    TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
                    TextView tv_sell_count = helper.itemView.findViewById(R.id.tv_sell_count);
                    TextView tv_location = helper.itemView.findViewById(R.id.tv_location);
                    TextView tv_open_time = helper.itemView.findViewById(R.id.tv_open_time);
                    TextView sale = helper.itemView.findViewById(R.id.sale);
                    TextView txtfan = helper.itemView.findViewById(R.id.txtfan);
                    LinearLayout linhuiyuanfan = helper.itemView.findViewById(R.id.linhuiyuanfan);
                    TextView txtfangou = helper.itemView.findViewById(R.id.txtfangou);
                    TextView txtgou = helper.itemView.findViewById(R.id.txtgou);
                    // Worked example: commissionRate 20, originalPrice 50, couponPrice 10 gives
                    // commission = 20/100 * (50 - 10) = 8. With baifenbi at 50, shouyi = 8 * 0.5 = 4,
                    // and the special price shown below is 50 - 10 - 4 = 36.
                    double commission= item.getCommissionRate()/100.0*(item.getOriginalPrice()-item.getCouponPrice());
                    // baifenbi and baifenbiUser are percentages, so 50 means half the commission.
                    double  rate=  (CommonUtils.baifenbi/100.0);
                    double shouyi= commission*rate;

                    // The same commission, scaled by the user percentage instead. The two results
                    // feed separate labels, txtfangou and txtfan.
                    double commissionUser= item.getCommissionRate()/100.0*(item.getOriginalPrice()-item.getCouponPrice());
                    double  rateUser=  (CommonUtils.baifenbiUser/100.0);
                    // With the numbers above and baifenbiUser at 30, shouyiuser is 8 * 0.3 = 2.4,
                    // which roundByScale at scale 1 turns into the txtfangou text.
                    double shouyiuser= commissionUser*rateUser;
                    // zero decides only whether imgzero, linhuiyuanfan and txtgou are visible.
                    // Every text and image is set the same way in both branches.
                    if (zero.equals("1")){
                        imgzero.setVisibility(View.VISIBLE);

                        linhuiyuanfan.setVisibility(View.VISIBLE);
                        txtgou.setVisibility(View.VISIBLE);
                        txtfangou.setText(""+roundByScale(shouyiuser,1));
                        txtfan.setText(roundByScale(shouyi,1)+"元");
                        Glide.with(getActivity()).load(item.getMainPic()).apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
                        tv_name.setText(item.getTitle());
                        tv_sell_count.setText(item.getCouponPrice()+"元");
                        sale.setText("已售:"+item.getMonthSales());
                        tv_location.setText("市场价￥ "+item.getOriginalPrice());
                        // The special price subtracts the coupon and shouyi, not shouyiuser, from
                        // the original price, then goes through roundByScale at scale 1.
                        tv_open_time.setText("点金专享价￥"+roundByScale(item.getOriginalPrice()-item.getCouponPrice()-shouyi,1));
                    }else {
                        imgzero.setVisibility(View.GONE);

                        linhuiyuanfan.setVisibility(View.GONE);
                        txtgou.setVisibility(View.GONE);
                        txtfangou.setText(""+roundByScale(shouyiuser,1));
                        txtfan.setText(roundByScale(shouyi,1)+"元");
                        Glide.with(getActivity()).load(item.getMainPic()).apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
                        tv_name.setText(item.getTitle());
                        tv_sell_count.setText(item.getCouponPrice()+"元");
                        sale.setText("已售:"+item.getMonthSales());
                        tv_location.setText("市场价￥ "+item.getOriginalPrice());
                        tv_open_time.setText("点金专享价￥"+roundByScale(item.getOriginalPrice()-item.getCouponPrice()-shouyi,1));
                    }


                }else {
                    LinearLayout lingoods = helper.itemView.findViewById(R.id.lingoods);
                    FrameLayout banner_container = helper.itemView.findViewById(R.id.banner_container);

                    banner_container.setVisibility(View.VISIBLE);
                    lingoods.setVisibility(View.GONE);
                    // Each bind of an ad row calls loadBannerAd again, so scrolling a row back
                    // into view requests a fresh ad for its container.
                    loadBannerAd(banner_container);
                }


                // The click listener is set on ad rows too, opening details with the ids stored in
                // that list item.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Goto(GoodsInfoActivity.class, "id", String.valueOf(item.getId()), "goodsid", String.valueOf(item.getGoodsId()));
                    }
                });
            }
        });
        getHomeList();
    }

    /**
     * Always requests page 1 with 20 items, so each refresh replaces the list instead of appending
     * to it.
     */
    public void getHomeList() {
        RxHttp.get("/goods/zero/op-goods-list.json")
                .add("pageNum", 1)
                .add("pageSize", 20)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        // finishRefresh runs before the code check, so the spinner stops even when
                        // the server reports an error code.
                        smartLayout.finishRefresh();
                        if (bean.getCode() == 0) {
                            ZoreBean zoreBean = JSONObject.parseObject(JSONObject.toJSONString(bean), ZoreBean.class);
                            // The first item's id, when there is one, is kept under "likeid" in
                            // shared preferences. This runs before the list is shown.
                            if (!zoreBean.getData().getList().isEmpty())
                                SPUtils.getInstance().put("likeid", String.valueOf(zoreBean.getData().getList().get(0).getId()));
                            // The server's list is kept as is and flagged in place by the loop
                            // below.
                            mListData = zoreBean.getData().getList();
                            // every tenth item (after the first) becomes an ad slot
                            for (int i = 0; i < mListData.size(); i++) {
                                // For 20 items, indexes 0 to 19, only index 10 passes. That item's
                                // goods are then hidden, because its row displays an ad.
                                if (i != 0) {
                                    if (i%10 == 0){
                                        mListData.get(i).setmData(true);
                                    }
                                }
                            }
                            mAdapterList.setNewData(mListData);

                        }
                    }

                    // A failed refresh still stops the spinner, and the list keeps its previous
                    // rows.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartLayout.finishRefresh();
                    }
                });
    }
    /**
     * Current view from refreshAd. It is kept so that the next load and onDestroy can destroy it.
     */
    NativeExpressADView nativeExpressADView;
    private NativeExpressAD nativeExpressAD;

    /**
     * Destroys the held ad view, then unregisters the receiver added in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        getActivity().unregisterReceiver(mReceiver);

    }

    boolean isten = false;


    /**
     * Loads one express ad for the container. The new view replaces and destroys the previous one,
     * and video ads get mediaListener. Videos are set to autoplay muted on Wi-Fi.
     */
    private void refreshAd(FrameLayout container) {
        nativeExpressAD = new NativeExpressAD(getActivity(), new ADSize(340, -2),
                CommonUtils.tenInfo,
                new NativeExpressAD.NativeExpressADListener() {

                    @Override
                    public void onNoAD(AdError adError) {
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        Log.i("mtopsdk.RemoteLogin", "onADLoaded: " + list.size());
                        // The previous view is destroyed before the field is overwritten, so only
                        // one loaded view is held at a time.
                        if (nativeExpressADView != null) {
                            nativeExpressADView.destroy();
                        }
                        // One view is picked at random. An empty list would make nextInt throw
                        // IllegalArgumentException.
                        nativeExpressADView = list.get(new Random().nextInt(list.size()));

                        nativeExpressADView.render();
                        // Only views with pattern type 2 get the media listener.
                        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                            nativeExpressADView.setMediaListener(mediaListener);
                        }
                        container.removeAllViews();
                        container.addView(nativeExpressADView);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                    }
                });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        nativeExpressAD.loadAD(1);
    }


    /**
     * Every video callback except onVideoCached logs under one fixed tag; onVideoCached does
     * nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoInit: ");
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoLoading");
        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long totalDuration) {
            Log.i("mtopsdk.RemoteLogin", "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoStart: ");
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoPause: ");
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoComplete: ");
        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            Log.i("mtopsdk.RemoteLogin", "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            Log.i("mtopsdk.RemoteLogin", "onVideoPageClose");
        }
    };
}
