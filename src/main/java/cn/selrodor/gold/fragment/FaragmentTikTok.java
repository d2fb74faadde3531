/*
 * Runs a vertical, one-page-at-a-time feed of short videos with ad pages mixed in, along with
 * per-video like, comment, gift and share sheets and a red-packet countdown ring. At startup the
 * fragment requests ads first. However that request ends, getTabVideo then fetches the video list,
 * inserts ad marker rows and hands the list to mAdapterNew, whose convert binds either a
 * JzvdStdTikTok player or the first loaded ad view. Page changes reported by
 * ViewPagerLayoutManager start the player in the first attached child. That player's play and
 * pause callbacks start and stop the handler-driven ring, which credits coins each time it reaches
 * 100. The sheets depend on state filled by earlier requests and taps: listcommtent, giftbean,
 * giftId and videoID.
 */
package cn.selrodor.gold.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.selrodor.gold.Activity.GoldActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.PublishVideoActivity;
import cn.selrodor.gold.Adapter.OnViewPagerListener;
import cn.selrodor.gold.Adapter.ViewPagerLayoutManager;
import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.CommentBean;
import cn.selrodor.gold.Bean.FragmentBus;
import cn.selrodor.gold.Bean.GiftBean;
import cn.selrodor.gold.Bean.ShareBean;
import cn.selrodor.gold.Bean.UserInfoBean;
import cn.selrodor.gold.Bean.VideoListBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.ACache;
import cn.selrodor.gold.utils.BaseUiListener;
import cn.selrodor.gold.utils.CommonUtils;
import cn.selrodor.gold.utils.TTAdManagerHolder;
import cn.selrodor.gold.utils.UIUtils;
import cn.selrodor.gold.wigde.CustomCircleProgress;
import cn.selrodor.gold.wigde.FollowButton;
import cn.selrodor.gold.wigde.JzvdStdTikTok;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.like.IconType;
import com.like.LikeButton;
import com.like.OnAnimationEndListener;
import com.like.OnLikeListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class FaragmentTikTok extends BaseFragment {

    @BindView(R.id.imgupvideo)
    ImageView imgupvideo;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.rv_tiktok)
    RecyclerView mRecyclerView;
    @BindView(R.id.imghongbao)
    ImageView imghongbao;
    @BindView(R.id.circleProgress)
    CustomCircleProgress circleProgress;
    /**
     * Created only once, in initView(), and its page listener is attached only at that moment, so
     * calling initView() again reuses the manager without adding a second listener.
     */
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Holds both kinds of row: real videos, where getmData() is false, and ad marker rows, where
     * it is true. convert and onPageSelected branch on that flag.
     */
    private BaseQuickAdapter<VideoListBean.DataBean, BaseViewHolder> mAdapterNew;
    /**
     * Overwritten by every convert call, so after scrolling it points at the video_layout of the
     * row bound last, which is not necessarily the visible page.
     */
    FrameLayout videoLayout;
    /**
     * Also reassigned on each bind of a real video row, so it tracks the comment counter of the
     * last bound video rather than the current page.
     */
    TextView txtcomms;
    JzvdStdTikTok jzvdStdTikToknow;
    private TTAdNative mTTAdNative;
    /**
     * Replaced by every successful getTabVideo response and then modified in place when ad marker
     * rows are inserted, before it is passed to the adapter.
     */
    private List<VideoListBean.DataBean> mListData;
    /**
     * Each sheet is rebuilt every time it opens. These fields keep the latest instance so that the
     * close and cancel listeners dismiss the sheet that is actually showing.
     */
    private DialogPlus dialog_spec, dialog_gift, dialog_share;
    private BaseQuickAdapter<CommentBean.DataBean.ListBean, BaseViewHolder> commentAdapter;
    private BaseQuickAdapter<GiftBean.DataBean, BaseViewHolder> giftAdapter;
    private BaseQuickAdapter<ShareBean, BaseViewHolder> specAdapter;
    /**
     * shareNames and sharePics are parallel arrays. Index i supplies both the label and the icon
     * of share option i, and that same index is the position onItemClick switches on. initView
     * reads sharePics[i] for every name, so both arrays must keep the same length.
     */
    private String[] shareNames = {"朋友圈", "微信好友", "QQ", "保存本地", "举报"};
    private int[] sharePics = {R.mipmap.wd_yqhy_pyq, R.mipmap.wd_yqhy_weixin, R.mipmap.wd_yqhy_qq,R.mipmap.savevideo,R.mipmap.jubao};
    /**
     * Filled once in initView and added to every new share adapter, so the share grid always shows
     * the five options in array order.
     */
    public List<ShareBean> listshare = new ArrayList<>();

    private static final int TYPE_COMMON_ITEM = 1;
    private static final int TYPE_AD_ITEM = 2;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1 and is raised by getTabVideo whenever a response holds more than one item.
     * Load-more sets it to 2 before fetching. Its value after the increment decides between
     * setNewData and addData.
     */
    int pageNum = 1;
    /**
     * Stays empty until the ad request returns ads. Ad marker rows are inserted only while it is
     * non-empty, and every marker row displays listads.get(0).
     */
    List<TTNativeExpressAd> listads = new ArrayList<>();
    /**
     * Replaced by each successful getPingList and prepended to by sendPing. The comment adapter is
     * given this same list, so both changes show up after a notify call.
     */
    List<CommentBean.DataBean.ListBean> listcommtent = new ArrayList<>();
    private int videoIndex = 0;
    boolean isnew = true;
    /**
     * The id of the video whose comment sheet was opened last. The send button in that sheet posts
     * the new comment to this id.
     */
    private String videoID = "1";
    /**
     * Holds "1" until a gift cell is tapped, then the id of the most recently tapped cell.
     * sendGift always sends whatever value it holds at that moment.
     */
    private String giftId = "1";
    private String baseVideoId = "";
    ViewHolder viewHolder = null;
    /**
     * onPause pauses playback only after onLayoutComplete has cleared this flag.
     */
    boolean isfirst = true;
    boolean isplay = true;
    /**
     * Mirrors setUserVisibleHint. onMessageEvent restarts the current player only while this is
     * true.
     */
    boolean isvisible = false;
    /**
     * Indexed by gift id minus one: the gift adapter maps id "2" to giftPics[1], and so on up to
     * "8" to giftPics[7].
     */
    int[] giftPics = new int[]{R.drawable.pic_bixing,R.drawable.aixing,R.drawable.pic_bangbangtang,R.drawable.mmd,R.drawable.pic_meiguihua,R.drawable.pic_dajinviao,R.drawable.pic_dazhaunjie,R.drawable.pic_falali};
    /**
     * Stays null until getGiftList succeeds. Until then the gift sheet shows only its empty view.
     */
    GiftBean giftbean;
    //红包倒计时
    private int progress;
    UserInfoBean user_bean;
    public static final int PROGRESS_CIRCLE_STARTING = 0x0110;
    /**
     * Each PROGRESS_CIRCLE_STARTING message advances the ring by one and schedules the next
     * message 500 ms later. Going from 0 to 100 therefore takes 100 ticks, about 50 seconds of
     * uninterrupted ticking.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case PROGRESS_CIRCLE_STARTING:
                    // Reads the value back from the ring itself, so a pause that stopped at 37
                    // resumes from 37 on the next startPro.
                    progress = circleProgress.getProgress();
                    circleProgress.setProgress(++progress);
                    // Example: a ring at 99 becomes 100 and takes the reward branch, while a ring
                    // at 42 becomes 43 and only schedules the next tick.
                    if (progress >= 100) {
                        postCoin("50", "小视频");
                        // Drops any tick still in the queue before the reset, so the ring stays at
                        // 0 while the reward gif plays.
                        handler.removeMessages(PROGRESS_CIRCLE_STARTING);
                        progress = 0;
                        circleProgress.setProgress(0);
                        circleProgress.setStatus(CustomCircleProgress.Status.End);
                        Glide.with(getActivity()).asGif().load(R.mipmap.hongbaogif).into(imghongbao);
                        // After the two-second gif the static image comes back and startPro begins
                        // a new 100-tick round.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(getActivity()).asGif().load(R.mipmap.hongbao).into(imghongbao);
                                startPro();
                            }
                        }, 2000);
                    } else {
                        // The self-rescheduling step. stopPro breaks the chain by removing this
                        // queued message.
                        handler.sendEmptyMessageDelayed(PROGRESS_CIRCLE_STARTING, 500);
                    }
                    break;
            }

        }
    };
    Tencent mTencent;
    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tiktok;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initView(View view) {

        // onMessageEvent is a sticky subscriber, so a FragmentBus event posted as sticky before
        // this call is delivered during registration. onDestroy unregisters.
        EventBus.getDefault().register(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
        // Parses the UserInfoBean that is cached as a JSON string under the USER_BEAN key.
        user_bean = GsonUtils.fromJson(ACache.get(Utils.getApp()).getAsString("USER_BEAN"), UserInfoBean.class);

        // wechatshare sends through this api instance, so it has to be created and registered here
        // before any share sheet can be used.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        UIUtils.setShowOnLocked(getActivity());
        // mTTAdNative must exist before loadExpressDrawNativeAd runs below, because that method
        // loads ads through it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());


        // The layout manager and mAdapterNew are built before the ad request, because every branch
        // of the ad callback calls getTabVideo, which writes into mAdapterNew.
        initView();
        loadExpressDrawNativeAd();
        // Builds one ShareBean per option. Its id equals its index, and that index matches the
        // click position used in initShareDialog.
        for (int i = 0; i < shareNames.length; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.setId(i);
            shareBean.setImg(sharePics[i]);
            shareBean.setName(shareNames[i]);
            listshare.add(shareBean);
        }

        // The gift list is fetched once up front, so opening the gift sheet later needs no request
        // of its own.
        getGiftList();
        smallLabel.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Forces the append path: getTabVideo raises pageNum to 3 when more than one item
                // comes back, and any value other than 1 makes it append with addData.
                pageNum = 2;
                getTabVideo();
            }
        });
    }

    //红包领取
    private void postCoin(String quantity, String depict) {
        // Credits coins with a quantity and a description label. When the server returns a
        // non-zero code, its message is shown as a toast.
        RxHttp.postForm("/coinIncome/save.do")
                .add("quantity", quantity)
                .add("depict", depict)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() != 0)
                            ToastUtils.showShort(data.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    //获取唯一码
    public static String getDeviceID() {
        // Builds a digit string from the last digit of the length of 13 Build fields, taken in a
        // fixed order. Example: BRAND "google" has length 6 and gives '6', and a 12-character HOST
        // gives '2'. Any exception, such as a null field, leaves the result as the empty string.
        String id = "";
        try {
            id = "" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                    + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                    + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                    + Build.ID.length() % 10
                    + Build.MANUFACTURER.length() % 10
                    + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                    + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                    + Build.USER.length() % 10;
        } catch (Exception e) {
        }
        return id;
    }

    public void getTabVideo() {
        // The device digits and CommonUtils.baseVideoid travel as query parameters.
        RxHttp.get("/video/mini-play-list?deviceId=" + getDeviceID()+"&"+"videoId="+CommonUtils.baseVideoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        // The load-more footer is finished on both success and error, so its
                        // spinner never stays stuck.
                        smallLabel.finishLoadMore();
                        if (data.getCode() == 0) {
                            VideoListBean bean = JSONObject.parseObject(JSONObject.toJSONString(data), VideoListBean.class);
                            mListData = bean.getData();
                            // A response with zero or one item leaves pageNum unchanged.
                            if (mListData.size() > 1)
                                pageNum++;
                            // The list size is re-read on every pass while markers are being
                            // inserted. Example: with 30 videos, a marker goes in at index 15 and
                            // the size becomes 31, so the loop still reaches i = 30, inserts a
                            // second marker there and ends at a size of 32.
                            for (int i = 0; i < mListData.size(); i++) {
                                if (i != 0 && i % 15 == 0 && !listads.isEmpty()) {
                                    VideoListBean.DataBean dataBean = new VideoListBean.DataBean();
                                    // A marker row is an otherwise empty DataBean with mData set
                                    // to true. convert recognises the flag and shows the ad view
                                    // in that row.
                                    dataBean.setmData(true);
                                    mListData.add(i, dataBean);
                                }
                            }
                            // pageNum was already raised above, so a first response with more than
                            // one item also goes through addData. setNewData is used only while
                            // pageNum is still 1.
                            if (pageNum == 1) {
                                mAdapterNew.setNewData(mListData);
                            } else {
                                mAdapterNew.addData(mListData);
                            }
                            // The loading indicator is hidden whatever code comes back.
                            HideLoading();
                        } else {
                            HideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smallLabel.finishLoadMore();
                    }
                });
    }

    /**
     * 加载Express模板信息流广告
     */
    private void loadExpressDrawNativeAd() {
        // Requests three draw-feed express ads at 400×780 dp for the slot id kept in
        // CommonUtils.douyin, with deep links allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CommonUtils.douyin) //广告位id
                .setSupportDeepLink(true) //是否支持直接通过deeplink的形式直接拉端内落地页
                .setExpressViewAcceptedSize(400, 780) //期望feed模板view的宽高，单位dp,一般和代码位实际宽高比一致
                .setAdCount(3) //请求数量
                .build();

        //请求广告，加载到广告后渲染
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // showToast has an empty body, so this shows nothing. The video list is still
                // loaded, and because listads stays empty, no ad rows are inserted.
                showToast(message);
                getTabVideo();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is handled the same way as an error: videos only.
                if (ads == null || ads.isEmpty()){
                    getTabVideo();
                    return;
                }
                showToast("ads"+ads.size());
                // listads is assigned before getTabVideo runs, so the marker insertion there sees
                // a non-empty list.
                listads = ads;
                getTabVideo();
                for (TTNativeExpressAd ad : ads) {

                    //给原生广告注册视频设置监听
                    ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {

                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {

                        }

                        @Override
                        public void onVideoAdStartPlay() {

                        }

                        @Override
                        public void onVideoAdPaused() {

                        }

                        @Override
                        public void onVideoAdContinuePlay() {

                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {

                        }

                        @Override
                        public void onVideoAdComplete() {

                        }

                        @Override
                        public void onClickRetry() {
                            Log.d("drawss", "onClickRetry!");
                        }
                    });
                    //可以点击视频区域跳转到落地页，可视化区域自己设置
                    ad.setCanInterruptVideoPlay(true);
                    // All interaction callbacks are empty, so clicks, impressions and render
                    // results are not acted on here.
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

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {

                        }
                    });
                    // Each ad is rendered up front. convert later takes the express view of the
                    // first ad from getExpressAdView.
                    ad.render();
                }
            }
        });
    }


    private void initView() {
        // Guards the one-time creation, so the OnViewPagerListener is registered only once.
        if (mLayoutManager == null) {
            mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
            initListener();
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A new adapter is created on every call and replaces the one already attached to the
        // RecyclerView.
        mAdapterNew = new BaseQuickAdapter<VideoListBean.DataBean, BaseViewHolder>(R.layout.item_view_pager) {
            @Override
            protected void convert(BaseViewHolder helper, final VideoListBean.DataBean item) {
                FollowButton imgguanzhu=helper.itemView.findViewById(R.id.imgguanzhu);
                LikeButton likeButton = helper.itemView.findViewById(R.id.likebutton);
                LinearLayout linliwu=helper.itemView.findViewById(R.id.linliwu);
                TextView name=helper.itemView.findViewById(R.id.name);
                TextView txtzan=helper.itemView.findViewById(R.id.txtzan);
                TextView txtshare=helper.itemView.findViewById(R.id.txtshare);
                TextView txtcommnums=helper.itemView.findViewById(R.id.txtcommnums);
                TextView txtcontent=helper.itemView.findViewById(R.id.txtcontent);
                JzvdStdTikTok jzvdStdTikTok = helper.itemView.findViewById(R.id.videoplayer);
                ImageView img_thumb = helper.itemView.findViewById(R.id.img_thumb);
                videoLayout=helper.itemView.findViewById(R.id.video_layout);
                ImageView img_play = helper.itemView.findViewById(R.id.img_play);

                RelativeLayout root_view = helper.itemView.findViewById(R.id.root_view);
                LinearLayout vertical_icon=helper.itemView.findViewById(R.id.vertical_icon);
                LinearLayout linbottom=helper.itemView.findViewById(R.id.linbottom);
                LinearLayout linzan=helper.itemView.findViewById(R.id.linzan);
                LinearLayout linping=helper.itemView.findViewById(R.id.linping);
                LinearLayout linshare=helper.itemView.findViewById(R.id.linshare);

                // The heart icon uses the feed's own selected and normal star drawables.
                likeButton.setIcon(IconType.Heart);
                likeButton.setLikeDrawableRes(R.drawable.tiktok_star_selected);
                likeButton.setUnlikeDrawableRes(R.drawable.tiktok_star_normal);

                // Tapping the follow button only runs FollowButton.start(). No follow request is
                // sent from here.
                imgguanzhu.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(View v) {
                        imgguanzhu.start();
                    }
                });
                likeButton.setOnAnimationEndListener(new OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd(LikeButton likeButton) {

                    }
                });
                // Liking calls zan and unliking calls cancezan, both with this row's txtzan. The
                // displayed count changes only after the server answers with code 0.
                likeButton.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        zan(item.getVideoId(),txtzan);
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        cancezan(item.getVideoId(),txtzan);
                    }
                });
                // Real video rows show the player and the side and bottom bars. Marker rows hide
                // them and show the ad container instead.
                if (item.getmData() == false) {

                    txtcomms=txtcommnums;
                    linbottom.setVisibility(View.VISIBLE);
                    jzvdStdTikTok.setVisibility(View.VISIBLE);
                    vertical_icon.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                    // Looping is enabled on the data source, so the video starts again from the
                    // beginning when it reaches the end.
                    JZDataSource jzDataSource=new JZDataSource(item.getPlayUrl(),item.getVideoName());
                    jzDataSource.looping=true;
                    jzvdStdTikTok.setUp(jzDataSource, 0);
                    Glide.with(jzvdStdTikTok.getContext()).load(item.getThumbnail()).into(jzvdStdTikTok.posterImageView);
                    txtcontent.setText(item.getVideoName());
                    // The counts are stored as plain integer text, because zan, cancezan and the
                    // share paths parse them back with Integer.parseInt before adding or
                    // subtracting one.
                    txtcommnums.setText(""+item.getComments());
                    txtzan.setText(""+item.getUps());
                    txtshare.setText(""+item.getShares());

                } else {
                    // 广告条目：显示模板广告视图
                    View view = listads.get(0).getExpressAdView();
                    jzvdStdTikTok.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    linbottom.setVisibility(View.GONE);
                    vertical_icon.setVisibility(View.GONE);

                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException for a view that is already attached. The ad view is
                    // therefore detached from the row it was last bound to before it is added
                    // here.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    videoLayout.addView(view);
                }
                // Stores this row's id in videoID before fetching comments. The sheet opens only
                // after the fetch returns code 0.
                linping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoID=item.getVideoId();
                        getPingList(videoID,txtcommnums);
                    }
                });
                linshare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     initShareDialog(item,txtshare);
                    }
                });

                linliwu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initGift(item.getVideoId());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapterNew);

    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

                // Clears the fullscreen window flag on every page change.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoIndex = position;
                // When the last page is reached, only a real video row is played. An ad page at
                // the bottom is left as it is.
                if (isBottom) {
                    if (!mAdapterNew.getData().get(position).getmData()) autoPlayVideo(position);
                } else {
                    // On an ad page, every player is released so that no video keeps playing under
                    // the ad. changeBottomTopLayoutVisibility has an empty body, so both calls to
                    // it change nothing.
                    if (mAdapterNew.getData().get(position).getmData()) {
                        Jzvd.releaseAllVideos();
                        changeBottomTopLayoutVisibility(true);
                    } else {
                        autoPlayVideo(position);
                        changeBottomTopLayoutVisibility(false);
                    }
                }
            }
        });

    }

    /**
     * Marks the first layout as done, which lets onPause start pausing, and starts playback on
     * page 0.
     */
    private void onLayoutComplete() {
        isfirst = false;
        autoPlayVideo(0);
    }

    /**
     * 初始化后自动播放视频
     *
     * @param position
     */
    private void autoPlayVideo(int position) {

        // Takes the first attached child as the current page and looks up its player. The position
        // argument is not used to find the view.
        JzvdStdTikTok videoplayer = mRecyclerView.getChildAt(0).findViewById(R.id.videoplayer);
        // Library-wide static flags of Jzvd, set again before each start.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        if (videoplayer != null) {
            videoplayer.startVideo();
        }
        // Links the red-packet ring to playback: play starts the tick chain, pause removes it, and
        // replay only clears isnew.
        videoplayer.setVideostate(new JzvdStdTikTok.videoState() {
            @Override
            public void play() {
                startPro();
            }

            @Override
            public void pause() {
                stopPro();
            }

            @Override
            public void replay() {
                isnew = false;

            }
        });


    }

    /**
     * 播放可见Item视频
     *
     * @param position
     */
    private void playVideo(final int position) {
        // Acts only when the first child of video_layout is a VideoView. For anything else, such
        // as the ad view that convert places there, it returns without doing anything.
        if (getActivity().isFinishing()) {
            return;
        }
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
        View childAt = frameLayout.getChildAt(0);
        if (childAt == null) {
            return;
        }
        if (!(childAt instanceof VideoView)) {
            return;
        }
        final VideoView videoView = (VideoView) childAt;
        final ImageView imgPlay = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);

        // A one-element array lets the anonymous info listener store the MediaPlayer, because a
        // captured local variable cannot be reassigned.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();

        //视频渲染开始后会执行，一个视频中只会执行一次
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // OnInfoListener on VideoView requires API 17. Once it fires, the player is set to
            // loop and the thumbnail fades out over 200 ms.
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    mediaPlayer[0] = mp;
                    mp.setLooping(true);
                    // 隐藏视频封面 记录当前视频播放状态
                    imgThumb.animate().alpha(0).setDuration(200).start();
                    return false;
                }
            });
        }
        //视频加载完毕后会执行
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });

        // Each tap toggles between pause and play based on videoView.isPlaying() and fades the
        // play icon to match. The isPlaying field is written but never read for the decision.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {  // 视频播放中
                    ToastUtils.showShort("暂停");
                    imgPlay.animate().alpha(1).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    ToastUtils.showShort("播放");
                    imgPlay.animate().alpha(0).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * 释放资源
     *
     * @param position
     */
    public void releaseVideo(int position) {
        if (getActivity().isFinishing()) {
            return;
        }
        // 滑动的时候，视频为暂停
        View itemView = mRecyclerView.getChildAt(position);
        if (itemView == null) {
            return;
        }
        // 刷新UI 显示缩略图
        FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
        if (frameLayout == null) {
            return;
        }
        if (frameLayout.getChildAt(0) instanceof VideoView) {
            VideoView videoView = (VideoView) frameLayout.getChildAt(0);
            ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
            ImageView imgPlay = itemView.findViewById(R.id.img_play);
            // Stops playback, fades the thumbnail back in and hides the play icon, leaving the
            // page in its idle look.
            videoView.stopPlayback();
            imgThumb.animate().alpha(1).start();
            imgPlay.animate().alpha(0).start();
        }
    }

    @OnClick({R.id.imgupvideo})
    public void onViewClicked(View view) {

        // The upload button opens PublishVideoActivity.
        if (view.getId() == R.id.imgupvideo) {
            startActivity(new Intent(getActivity(), PublishVideoActivity.class));
        }
    }

    /**
     * Sets the ring to Starting and sends one tick right away. Each tick then queues the next one
     * until stopPro or the reward branch removes it.
     */
    public void startPro() {
        circleProgress.setStatus(CustomCircleProgress.Status.Starting);
        Message msg = Message.obtain();
        msg.what = PROGRESS_CIRCLE_STARTING;
        handler.sendMessage(msg);
    }

    //停止
    public void stopPro() {
        // The ring keeps its current value, so the next startPro continues from that point instead
        // of starting again from 0.
        circleProgress.setStatus(CustomCircleProgress.Status.End);

        handler.removeMessages(PROGRESS_CIRCLE_STARTING);
    }


    /**
     * 改变底部及顶部布局可见
     */
    private void changeBottomTopLayoutVisibility(boolean isShow) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility for onMessageEvent and resumes or pauses the Jzvd player that is
        // playing at the moment.
        if (isVisibleToUser) {
            isplay = true;
            isvisible = true;
            Jzvd.goOnPlayOnResume();
        } else {
            isvisible = false;
            isplay = false;
            Jzvd.goOnPlayOnPause();

        }
    }

    @Subscribe(sticky = true)
    public void onMessageEvent(FragmentBus messageEvent) {
        // Id 0 resumes playback and, while the fragment is visible, also restarts the player of
        // the first attached child. Any other id pauses.
        if (messageEvent.getId() == 0) {
            Jzvd.goOnPlayOnResume();
            if (isvisible) {
                isplay = true;
                // The list may have no attached child yet, for example before the first video
                // response arrives, so the lookup is guarded.
                JzvdStdTikTok videoplayer = mRecyclerView.getChildAt(0) == null ? null : mRecyclerView.getChildAt(0).findViewById(R.id.videoplayer);
                Jzvd.SAVE_PROGRESS = false;
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                if (videoplayer != null) {
                    videoplayer.startVideo();
                }
            } else {

                Jzvd.goOnPlayOnPause();
            }
        } else {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped until onLayoutComplete has run.
        if (!isfirst)
            Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike onPause, this pauses every time.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further bus deliveries. Removing the handler messages stops
        // ring ticks and the pending two-second gif runnable from touching views after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        Jzvd.releaseAllVideos();
        handler.removeCallbacksAndMessages(null);
        if (mLayoutManager != null) {
            mLayoutManager.setOnViewPagerListener(null);
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initSpecDialog(final TextView txtcommnums) {

        // The viewHolder field is shared with initGift, so it always refers to whichever of the
        // two sheets was built last.
        viewHolder = new ViewHolder(R.layout.dialog_ping_layout);
        dialog_spec = DialogPlus.newDialog(getActivity())
                .setContentHolder(viewHolder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(com.orhanobut.dialogplus.R.color.transparent)
                .setOverlayBackgroundResource(com.orhanobut.dialogplus.R.color.dialog_overlay_bg)
                .create();
        ImageView imgclose = viewHolder.getInflatedView().findViewById(R.id.imgclose);
        RecyclerView rec_list = viewHolder.getInflatedView().findViewById(R.id.rec_list);
        TextView txtallping = viewHolder.getInflatedView().findViewById(R.id.txtallping);
        // The header count comes from the size of the fetched list, for example "3条评论" for three
        // comments.
        txtallping.setText(listcommtent.size()+"条评论");
        final TextView txt_firstsend_tieinfo = viewHolder.getInflatedView().findViewById(R.id.txt_firstsend_tieinfo);
        final EditText txt_show_tieinfo = viewHolder.getInflatedView().findViewById(R.id.txt_show_tieinfo);
        imgclose.setOnClickListener((v) -> {
            dialog_spec.dismiss();
        });
        txt_firstsend_tieinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored TOKEN sends the user to LoginUserActivity instead of posting the
                // comment.
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Intent intent = new Intent(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                } else {
                    // Input that is blank after trimming is rejected with a toast, and no request
                    // is made.
                    if (txt_show_tieinfo.getText().toString().trim().length()==0){
                        ToastUtils.showShort("请先输入你的评论");
                    }else{
                        sendPing(videoID,txt_show_tieinfo,rec_list,txtallping,txtcommnums);
                    }
                }
            }
        });
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds only the comment text.
        commentAdapter = new BaseQuickAdapter<CommentBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_comment) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean.DataBean.ListBean item) {
                TextView txtname= helper.getView(R.id.txtname);
                TextView txtconmtent= helper.getView(R.id.txtconmtent);
                txtconmtent.setText(item.getText());
            }
        };
        rec_list.setAdapter(commentAdapter);
        // The adapter is given listcommtent itself. sendPing inserts the new comment into that
        // list and then calls notifyDataSetChanged.
        commentAdapter.setNewData(listcommtent);

        // The empty layout appears when the fetched comment list has no entries.
        View vNull = LayoutInflater.from(getActivity()).inflate(R.layout.rec_emp_ping_layout, null);
        commentAdapter.setEmptyView(vNull);

        dialog_spec.show();
    }

    private void initGift(final String videoid) {

        viewHolder = new ViewHolder(R.layout.dialog_gift_layout);
        dialog_gift = DialogPlus.newDialog(getActivity())
                .setContentHolder(viewHolder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(com.orhanobut.dialogplus.R.color.transparent)
                .setOverlayBackgroundResource(com.orhanobut.dialogplus.R.color.dialog_overlay_bg)
                .create();
        ImageView imgclose = viewHolder.getInflatedView().findViewById(R.id.imgclose);
        RecyclerView rec_list = viewHolder.getInflatedView().findViewById(R.id.rec_list);
        LinearLayout lin_chong=  viewHolder.getInflatedView().findViewById(R.id.lin_chong);
        TextView txtallping = viewHolder.getInflatedView().findViewById(R.id.txtallping);
        final TextView txt_firstsend_tieinfo = viewHolder.getInflatedView().findViewById(R.id.txt_firstsend_tieinfo);
        imgclose.setOnClickListener((v) -> {
            dialog_gift.dismiss();
        });

        // Sending a gift needs a stored TOKEN. Otherwise the user is sent to login. The request
        // sends the current giftId for this videoid.
        txt_firstsend_tieinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Intent intent = new Intent(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                } else {
                  //送礼
                    sendGift(videoid);
                }
            }
        });
        // Recharging also needs a TOKEN. It opens GoldActivity and closes the gift sheet.
        lin_chong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Intent intent = new Intent(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(getActivity(), GoldActivity.class);
                    startActivity(intent);
                    dialog_gift.dismiss();
                }
            }
        });
        // Gifts are laid out in a grid of four columns.
        rec_list.setLayoutManager(new GridLayoutManager(getActivity(),4));
        giftAdapter = new BaseQuickAdapter<GiftBean.DataBean, BaseViewHolder>(R.layout.item_gift) {
            @Override
            protected void convert(BaseViewHolder helper, final GiftBean.DataBean item) {
                ImageView imghead= helper.getView(R.id.imghead);
                TextView name= helper.getView(R.id.name);
                TextView nums= helper.getView(R.id.nums);
                LinearLayout lingife=helper.getView(R.id.lingife);
                name.setText(item.getName());
                nums.setText(item.getPriority()+"金豆");
                // Ids "1" to "8" choose an icon from giftPics. Any other id leaves the icon
                // background as it was.
                if (item.getGiftId().equals("1")){
                    imghead.setBackgroundResource(R.drawable.pic_bixing);
                }
                if (item.getGiftId().equals("2")){
                    imghead.setBackgroundResource(giftPics[1]);
                }
                if (item.getGiftId().equals("3")){
                    imghead.setBackgroundResource(giftPics[2]);
                }
                if (item.getGiftId().equals("4")){
                    imghead.setBackgroundResource(giftPics[3]);
                }
                if (item.getGiftId().equals("5")){
                    imghead.setBackgroundResource(giftPics[4]);
                }
                if (item.getGiftId().equals("6")){
                    imghead.setBackgroundResource(giftPics[5]);
                }
                if (item.getGiftId().equals("7")){
                    imghead.setBackgroundResource(giftPics[6]);
                }
                if (item.getGiftId().equals("8")){
                    imghead.setBackgroundResource(giftPics[7]);
                }
                // The selected cell gets the highlighted background, and all other cells get the
                // plain one.
                if (item.isIsselect()){
                    lingife.setBackgroundResource(R.drawable.drawable_gift_bac);
                }else {
                    lingife.setBackgroundResource(R.drawable.drawable_giftnull);
                }

                // A tap always stores the tapped id in giftId. Only when the cell was not already
                // selected are the flags rewritten, leaving exactly one cell selected, and the
                // grid redrawn.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giftId=item.getGiftId();
                        if (!item.isIsselect()){
                            for (int i=0;i<giftbean.getData().size();i++){
                                if (giftbean.getData().get(i).getGiftId().equals(item.getGiftId())){
                                    giftbean.getData().get(i).setIsselect(true);
                                }else {
                                    giftbean.getData().get(i).setIsselect(false);
                                }
                            }
                            giftAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        rec_list.setAdapter(giftAdapter);
        // Until the gift list has loaded the sheet shows its empty view.
        if (giftbean != null) {
            // Each time the sheet opens, the first gift is marked as selected. giftId is not set
            // here, so until a cell is tapped, sendGift sends the id chosen previously, or "1".
            for (int i=0;i<giftbean.getData().size();i++){
                if (i==0)
                    giftbean.getData().get(i).setIsselect(true);
                else
                    giftbean.getData().get(i).setIsselect(false);
            }
            giftAdapter.setNewData(giftbean.getData());
        }

        // Stays visible while giftbean is null or holds no gifts.
        View vNull = LayoutInflater.from(getActivity()).inflate(R.layout.rec_emp_ping_layout, null);
        giftAdapter.setEmptyView(vNull);

        dialog_gift.show();
    }

    private void initShareDialog(final VideoListBean.DataBean listBean, final TextView txtshare) {
        // A local ViewHolder is used, so building this sheet leaves the shared viewHolder field
        // untouched.
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_share_layout);
        dialog_share = DialogPlus.newDialog(getActivity())
                .setContentHolder(viewHolder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(com.orhanobut.dialogplus.R.color.transparent)
                .setOverlayBackgroundResource(com.orhanobut.dialogplus.R.color.dialog_overlay_bg)
                .create();
        TextView txtcancle = viewHolder.getInflatedView().findViewById(R.id.txtcancle);
        txtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        RecyclerView rec_list = viewHolder.getInflatedView().findViewById(R.id.rec_list);
        // Five columns keep all five share options on a single row.
        rec_list.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        specAdapter = new BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.itemshare) {
            @Override
            protected void convert(BaseViewHolder helper, final ShareBean item) {
                helper.setText(R.id.tvname, item.getName());
                // Glide loads the drawable resource id stored in the bean.
                Glide.with(FaragmentTikTok.this).load(item.getImg()).into((ImageView) helper.getView(R.id.imgpic));
            }
        };
        rec_list.setAdapter(specAdapter);
        specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap sets CommonUtils.share to 1 and closes the sheet before acting.
                // Positions 3 and 4 do nothing more here.
                CommonUtils.share=1;
                dialog_share.dismiss();
                // Position 0 shares to the WeChat timeline and position 1 to a WeChat chat. The
                // scene is chosen by the first argument of wechatshare.
                if (position==0){
                    wechatshare(0,listBean,txtshare);
                }
                if (position==1){
                    wechatshare(1,listBean,txtshare);
                }
            if (position==2){
                // Builds the QQ share bundle. The link target is the video's play URL and the
                // summary is its name.
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", "点金小视频");
                bundle.putString("summary", listBean.getVideoName());
                bundle.putString("targetUrl", listBean.getPlayUrl());
                bundle.putString("appName", "点金");
                sharetoQQ(getActivity(), bundle);
                // The displayed share count is raised by one right after the QQ share starts,
                // without waiting for its result, and sharePost records the share on the server.
                txtshare.setText(""+(Integer.parseInt(txtshare.getText().toString())+1));
                sharePost(listBean.getVideoId());
            }
            }
        });
        specAdapter.addData(listshare);
        dialog_share.show();
        }

    public void wechatshare(int scene, final VideoListBean.DataBean listBean,TextView txtshare) {
        // Runs on a worker thread because opening a URL stream on the Android main thread throws
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = listBean.getPlayUrl();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "点金小视频";
                msg.description = listBean.getVideoName();
                Bitmap thumb = null;
                // try-with-resources closes the stream. An IOException leaves thumb as null, so
                // the share is sent without a thumbnail.
                try (InputStream in = new URL(listBean.getThumbnail()).openStream()) {
                    thumb = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Without a thumbnail the share goes out without one.
                if (thumb != null) {
                    // The cover is scaled to 120×150 pixels and the full-size bitmap is recycled
                    // once the scaled copy exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 150, true);
                    thumb.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.transaction = buildTransction("text");
                // Scene 0 posts to the timeline, and any other value sends to a chat session.
                if (scene==0)
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                else
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                // 视图只能在主线程更新
                txtshare.post(() -> txtshare.setText(""+(Integer.parseInt(txtshare.getText().toString())+1)));
                sharePost(listBean.getVideoId());
            }
        }).start();

    }

    private String buildTransction(String type) {
        // Appends the current time in milliseconds to the type, so "text" gives "text" followed by
        // the milliseconds digits. A null type gives only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * All three callbacks are empty, so the result of a Qzone share is ignored.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {

        }
    };

    /**
     * 分享到QQ
     */
    public void sharetoQQ(Activity activity, Bundle bundle) {

        // QQ share results go to a new BaseUiListener created for each call.
        mTencent.shareToQQ(activity, bundle, new BaseUiListener());
    }

    /**
     * 分享到空间
     *
     * @param activity
     * @param bundle
     */
    public void sharetoQzONE(Activity activity, Bundle bundle) {
        mTencent.shareToQzone(activity, bundle, qZoneShareListener);
    }
    public void showInput(EditText editText){
        // Focus is requested first, because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }
        protected void hideInput(){
        InputMethodManager inputMethodManager=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case the
        // keyboard is left alone.
        View v = getActivity().getWindow().peekDecorView();
        if(null != v){
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Has an empty body, so every call to it, including those in the ad callbacks, shows nothing.
     */
    private void showToast(String message){

    }
    //获取评论列表
    private void getPingList(String videoid,TextView txtcommnums) {
        // On code 0 this replaces listcommtent and builds a new comment sheet. Any other code or
        // an error opens no sheet at all.
        RxHttp.get("/videoComment/getPage")
                .add("videoId",videoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                            CommentBean pingbean=   JSONObject.parseObject(JSONObject.toJSONString(data), CommentBean.class);
                            listcommtent=pingbean.getData().getList();
                            initSpecDialog(txtcommnums);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void sendPing(String videoid,EditText txt_show_tieinfo,RecyclerView recyclerView,TextView txtallping,TextView txtcommnums) {
        // Posts the trimmed text to the given video. On success, a locally built item holding only
        // that text is put first in the list.
        RxHttp.postForm("/videoComment/add")
                .add("videoId",videoid)
                .add("text",txt_show_tieinfo.getText().toString().trim())
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                           CommentBean.DataBean.ListBean listBean=new CommentBean.DataBean.ListBean();
                           listBean.setText(txt_show_tieinfo.getText().toString().trim());
                            listcommtent.add(0,listBean);
                            recyclerView.scrollToPosition(0);
                            commentAdapter.notifyDataSetChanged();
                            // Both counters show the local list size afterwards. Example: three
                            // loaded comments plus this one gives "4" and "4条评论".
                            txtcommnums.setText(""+listcommtent.size());
                            txtallping.setText(listcommtent.size()+"条评论");
                            txt_show_tieinfo.setText("");
                            hideInput();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    //喜欢
    private void zan(String videoid,TextView txtups) {
        // On code 0 the displayed count goes up by one, for example "12" becomes "13".
        RxHttp.postForm("/videoLike/save")
                .add("videoId",videoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                            txtups.setText(""+(Integer.parseInt(txtups.getText().toString())+1));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //取消喜欢
    private void cancezan(String videoid,TextView txtups) {
        // On code 0 the displayed count goes down by one, for example "13" becomes "12".
        RxHttp.postForm("/videoLike/cancel")
                .add("videoId",videoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                            txtups.setText(""+(Integer.parseInt(txtups.getText().toString())-1));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //关注
    private void notice(String videoid) {
        // The argument is sent as the memberId query parameter. Code 0 shows a success toast, and
        // any other code shows a failure toast.
        RxHttp.postForm("/member/add-follow?memberId="+videoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                          ToastUtils.showShort("关注成功");
                        }else
                            ToastUtils.showShort("关注失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //分享统计
    private void sharePost(String videoid) {
        // Records a share on the server. The response is not used.
        RxHttp.postForm("/videoShare/save")
                .add("videoId",videoid)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getGiftList() {
        RxHttp.get("/videoGiftInfo/get-list")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                         // The whole response is converted to JSON and parsed back into a
                         // GiftBean, which then feeds the gift sheet.
                         giftbean=   JSONObject.parseObject(JSONObject.toJSONString(data), GiftBean.class);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //送礼
    private void sendGift(String videoID) {
        // Any non-zero code shows the insufficient-balance toast, whatever the server's actual
        // reason was.
        RxHttp.postForm("/videoGift/save?giftId="+giftId+"&videoId="+videoID)
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean data) {
                        if (data.getCode() == 0) {
                            ToastUtils.showShort("赠送成功");
                        }else {
                            ToastUtils.showShort("余额不足，请充值");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
