/*
 * Builds the daily-task screen: a seven-cell sign-in strip, a list of one-time tasks and a list of
 * daily tasks, plus buttons that open other screens or play reward videos. initView reads the
 * cached user, creates the two ad loaders, fills the adapters from the parallel string arrays,
 * preloads a RewardVideoAD and then asks the server for the sign-in record. Signing in posts to
 * the server, refreshes the strip through getSing and opens a dialog that carries a banner ad. A
 * verified reward from the TT reward video posts a random coin amount through postCoin. Adapters
 * and ad loaders are fields shared by these callbacks, so initView's order matters.
 */
package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.JobListOneBean;
import cn.selrodor.gold.Bean.SingBean;
import cn.selrodor.gold.Bean.UserInfoBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.ACache;
import cn.selrodor.gold.utils.CommonUtils;
import cn.selrodor.gold.utils.DateUtils;
import cn.selrodor.gold.utils.TTAdManagerHolder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.rxjava.rxlife.RxLife;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.qiujuer.genius.ui.widget.Button;

import rxhttp.wrapper.param.RxHttp;

public class JobActivity extends BaseActivity {
    /**
     * Loader for the TT reward video used by loadAd; it is created in initView, so loadAd must not
     * run before that.
     */
    private TTAdNative mTTAdNative;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.layout_public_tips)
    RelativeLayout layoutPublicTips;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Backing list for the one-time task adapter, filled once in initData; calling initData again
     * would append duplicate rows.
     */
    List<JobListOneBean> listone = new ArrayList<>();
    /**
     * Backing list for the daily task adapter, filled the same way as listone.
     */
    List<JobListOneBean> listtwo = new ArrayList<>();
    /**
     * The once* arrays are read in parallel by index in initData, so all three must keep the same
     * length and order; item click positions in initAdpter also rely on this order.
     */
    String onceTitles[] = {"完善个人资料", "填写邀请码", "首次邀请好友",
            "首次在矿场交易(", "首次发布原创小视频(", "完成实名认证(",};
    String onceContents[] = {"为你定制优质内容", "填写会的奖励(可向介绍人索要邀请码)", "进入我的页面打开推广", "在矿场内购买或出售GC", "任意选择一个视频，上传", "完成实名认证，让交易更安全",};
    String onceRewards[] = {"+50GV", "+50GV", "+50GV", "+1000GV", "+1000GV", "+1000GV"};

    /**
     * The daily* arrays are parallel too: titles and contents go to the row text, dailyCounts
     * fills smallTitle (txtnum) and dailyRewards fills coin (jobgo).
     */
    String dailyTitles[] = {"幸运大转盘(", "挖矿(", "领取优惠劵(", "发布GC寄售或收购(", "发布GC寄售或收购(", "观看视频10分钟(",};
    String dailyContents[] = {"转一转，可获得翻倍奖励", "连续挖矿，体验更多惊喜", "每天精选实惠好货通知您", "越赚越多", "越赚越多", "越赚越多",};
    String dailyCounts[] = {"0", "0", "0", "0", "0", "0",};
    String dailyRewards[] = {"+50/次", "+50/次", "+50/次", "+100/次", "+100/次", "+100/次",};
    @BindView(R.id.marrr)
    MarqueeView marrr;
    @BindView(R.id.ddddd)
    ImageView ddddd;
    @BindView(R.id.luck)
    LinearLayout luck;
    @BindView(R.id.dati)
    LinearLayout dati;
    @BindView(R.id.video)
    LinearLayout video;
    @BindView(R.id.txtsingnums)
    TextView txtsingnums;
    /**
     * Sign-in strip adapter; each item is "1" for a signed day or "2" for an unsigned one, as
     * built by getSing.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapterList;
    private BaseQuickAdapter<JobListOneBean, BaseViewHolder> mAdapterList1, mAdapterList2;
    List<String> messages = new ArrayList<>();
    /**
     * Seven sign-in states rebuilt by every getSing response.
     */
    List<String> listqian = new ArrayList<>();
    @BindView(R.id.lock)
    LinearLayout lock;
    @BindView(R.id.friend)
    LinearLayout friend;
    /**
     * Preloaded by showRewodVideo and shown from the second daily task row; adLoaded is the gate
     * checked before showing.
     */
    private RewardVideoAD rewardVideoAD;
    private boolean adLoaded;
    private boolean videoCached;
    /**
     * May be null when nothing is cached under USER_BEAN; onViewClicked checks for that before
     * reading the invite code.
     */
    UserInfoBean user_bean;
    @BindView(R.id.txtqiandao)
    Button txtqiandao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job;
    }

    @Override
    public void initView() {
        // Reads the user JSON cached under USER_BEAN and turns it back into a UserInfoBean for the
        // invite flow.
        user_bean = GsonUtils.fromJson(ACache.get(Utils.getApp()).getAsString("USER_BEAN"), UserInfoBean.class);
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // Two separate loaders from the same manager: this one serves reward videos, the next one
        // serves the banner in the sign-in dialog.
        mTTAdNative = ttAdManager.createAdNative(JobActivity.this);
        mTTAdNativebanner = ttAdManager.createAdNative(JobActivity.this);
        tvTitle.setText("每日任务");
        // Adapters must exist before initData calls setNewData on them and before getSing's reply
        // reaches mAdapterList.
        initAdpter();
        initData();
        // Starts loading the RewardVideoAD now so it can be ready by the time the user taps the
        // second daily task.
        showRewodVideo();
        messages.add("做任务可获得更多GV");
        messages.add("做任务可获得更多GV");
        messages.add("做任务可获得更多GV");

        // The marquee scrolls the three entries added above.
        marrr.startWithList(messages);
        getSing();
    }

    /**
     * Fetches the sign-in record and redraws the strip and the sign-in button; it is called at
     * start and again after each successful sign-in.
     */
    public void getSing() {
        RxHttp.postForm("/memberSign/member/read.json").asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(@NonNull BaseMsgBean o) {
                        // Any code other than 0 leaves the strip and button as they were.
                        if (o.getCode() == 0) {
                            // Round-trips the generic reply through fastjson to read its data as a
                            // SingBean; a missing data object counts as zero sign-ins.
                            SingBean bean = JSONObject.parseObject(JSONObject.toJSONString(o), SingBean.class);
                            int count = bean.getData() == null ? 0 : bean.getData().getSignCount();
                            listqian.clear();
                            // Builds exactly seven cells: day i is signed when count >= i. For
                            // count = 3 this gives 1,1,1,2,2,2,2; for count 0 all are 2 and for 7
                            // or more all are 1.
                            for (int i = 1; i < 8; i++) {
                                if (count >= i) {
                                    listqian.add("1");
                                } else {
                                    listqian.add("2");
                                }
                            }
                            // The adapter now holds listqian itself, which is why the list is
                            // cleared and refilled rather than replaced.
                            mAdapterList.setNewData(listqian);
                            txtsingnums.setText(count + "");
                            if (o.getData() != null) {
                                // Compares the first ten characters of the record's update time
                                // with those of DateUtils.gettimenow(); when they match, the
                                // button shows the signed text and is disabled, otherwise it is
                                // re-enabled.
                                if (bean.getData().getUpdateTime().substring(0, 10).equals(DateUtils.gettimenow().substring(0, 10))) {
                                    txtqiandao.setText("已签到");
                                    txtqiandao.setEnabled(false);
                                } else {
                                    txtqiandao.setText("签到");
                                    txtqiandao.setEnabled(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts a sign-in; on code 0 it refreshes the record through getSing and opens the result
     * dialog. Other codes and failures are left to BaseObserver.
     */
    public void Sing() {
        RxHttp.postForm("/memberSign/save.do").asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(@NonNull BaseMsgBean o) {
                        if (o.getCode() == 0) {
                            getSing();
                            // The empty string leaves the dialog's coin label blank.
                            initSpecDialog("");
                        }
                    }
                });
    }


    /**
     * Kept as a field so the click listeners created in initSpecDialog can dismiss it.
     */
    private DialogPlus dialog_spec;
    /**
     * Set in initSpecDialog before the banner loads, because the banner's onRenderSuccess puts its
     * view into this container.
     */
    FrameLayout mExpressContainer;

    /**
     * Shows the sign-in result dialog: s, minus any 金币 text, goes into the coin label and a banner
     * ad is loaded into it.
     */
    private void initSpecDialog(String s) {
        final ViewHolder viewHolder = new ViewHolder(R.layout.layout_sing_window);
        // Not cancelable, so only the close image or the exit text can dismiss it.
        dialog_spec = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();

        ImageView imgClose = viewHolder.getInflatedView().findViewById(R.id.img_close);
        // Must be assigned before loadBannerAd below, otherwise a fast render would have no
        // container to draw into.
        mExpressContainer = viewHolder.getInflatedView().findViewById(R.id.banner_container);
        TextView txtCoin = viewHolder.getInflatedView().findViewById(R.id.txt_num_coin);
        TextView txtExit = viewHolder.getInflatedView().findViewById(R.id.txt_exit);

        txtCoin.setText(s.replace("金币", ""));
        // Close dismisses the dialog and also finishes this activity; the exit text below only
        // dismisses.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_spec.dismiss();
                finish();
            }
        });
        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_spec.dismiss();
            }
        });
        //展示广告
        loadBannerAd(CommonUtils.mQustionBanner);
        // Hides any loading indicator shown by BaseActivity before the dialog appears.
        HideLoading();
        dialog_spec.show();
    }

    /**
     * The banner currently being rendered; each loadBannerAd reply replaces it.
     */
    private TTNativeExpressAd mTTAdbanner;
    private TTAdNative mTTAdNativebanner;

    /**
     * Asks the banner loader for one express banner of the given code id at 320x150; the reply is
     * bound and rendered, and rendering fills mExpressContainer.
     */
    private void loadBannerAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //请求的广告个数
                .setAdCount(1)
                //期望的图片和模板尺寸
                .setImageAcceptedSize(320, 150)
                .setExpressViewAcceptedSize(320, 150)
                .build();
        mTTAdNativebanner.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is used, since the slot asks for a count of one.
                if (ads.get(0) == null) {
                    return;
                }
                mTTAdbanner = ads.get(0);
                //设置轮播的时间间隔
                mTTAdbanner.setSlideIntervalTime(1000 * 30);
                // Listeners are bound before render() so the render-success callback reaches the
                // container.
                bindbannerAdListener(mTTAdbanner);
                mTTAdbanner.render();
            }
        });
    }

    /**
     * Wires render results into the dialog container, and adds a download listener only for ads
     * whose interaction type is a download.
     */
    private void bindbannerAdListener(TTNativeExpressAd ad) {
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
                // Clears any earlier banner view so the container holds just one rendered ad.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        // Ads that do not trigger an app download need no download listener, so setup stops here
        // for them.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //下载监听设置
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the three lists: a seven-column grid for sign-in days and two vertical lists for
     * one-time and daily tasks, each with its own row layout and click routing.
     */
    public void initAdpter() {
        //签到日期
        recyclerview.setLayoutManager(new GridLayoutManager(this, 7));
        mAdapterList = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiandaonew) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, String state) {
                TextView txtqian = baseViewHolder.itemView.findViewById(R.id.txtqian);
                // Any state other than "1" is drawn as not signed yet.
                if (state.equals("1")) {
                    txtqian.setText("已签");
                } else {
                    txtqian.setText("签到");
                }
            }
        };
        recyclerview.setAdapter(mAdapterList);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview1.setLayoutManager(layoutManager);
        mAdapterList1 = new BaseQuickAdapter<JobListOneBean, BaseViewHolder>(R.layout.item_rec_job1_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, JobListOneBean item) {
                TextView txtgv = baseViewHolder.itemView.findViewById(R.id.txtgv);
                TextView jobname = baseViewHolder.itemView.findViewById(R.id.jobname);
                TextView jobcontent = baseViewHolder.itemView.findViewById(R.id.jobcontent);
                jobname.setText(item.getTitle());
                jobcontent.setText(item.getContent());
                // For one-time tasks smallTitle carries the reward text such as +50GV.
                txtgv.setText(item.getSmallTitle());
            }
        };
        recyclerview1.setAdapter(mAdapterList1);
        mAdapterList1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the onceTitles order; position 1 does nothing and position 3
                // just closes the screen.
                switch (position) {
                    case 0://完善个人资料
                        Goto(UserInfoActivity.class);
                        break;
                    case 1://填写邀请码
                        break;
                    case 2://首次邀请好友
                        Goto(TuiNeWctivity.class);
                        break;
                    case 3://"首次在矿场交易(",
                        finish();
                        break;
                    case 4://"首次发布原创小视频(",
                        Goto(PublishVideoActivity.class);
                        break;
                    case 5://: "完成实名认证(",
                        Goto(RealNameThreeActivity.class);
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerview2.setLayoutManager(layoutManager1);
        mAdapterList2 = new BaseQuickAdapter<JobListOneBean, BaseViewHolder>(R.layout.item_rec_job2_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, JobListOneBean item) {
                TextView txtcoin = baseViewHolder.itemView.findViewById(R.id.txtnum);
                TextView jobgo = baseViewHolder.itemView.findViewById(R.id.jobgo);
                TextView jobname = baseViewHolder.itemView.findViewById(R.id.jobname);
                TextView jobcontent = baseViewHolder.itemView.findViewById(R.id.jobcontent);
                jobname.setText(item.getTitle());
                jobcontent.setText(item.getContent());
                txtcoin.setText(item.getSmallTitle());
                // For daily tasks smallTitle is the count and coin is the reward text, so the two
                // labels are filled from different fields than in the one-time list.
                jobgo.setText(item.getCoin());
            }
        };
        recyclerview2.setAdapter(mAdapterList2);
        mAdapterList2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the dailyTitles order; every row except position 1 closes the
                // screen.
                switch (position) {
                    case 0:
                        finish();
                        break;
                    case 1://挖矿
                        // Shows the preloaded video only if it loaded, has not been shown, and is
                        // still at least delta before expiry; every other case shows the same
                        // toast.
                        if (adLoaded && rewardVideoAD != null) {
                            if (!rewardVideoAD.hasShown()) {
                                long delta = 1000;//广告过期时间的缓冲，单位ms
                                // With delta = 1000, an ad expiring at 50000 ms of elapsed time is
                                // shown only while the clock is below 49000.
                                if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                                    rewardVideoAD.showAD();
                                } else {
                                    Toast.makeText(JobActivity.this, "暂不可挖矿！", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(JobActivity.this, "暂不可挖矿！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(JobActivity.this, "暂不可挖矿！", Toast.LENGTH_LONG).show();
                        }
                        break;//挖矿
                    case 2://领取优惠劵
                        finish();
                        break;
                    case 3://"发布GC寄售或收购(",
                        finish();
                        break;
                    case 4://发布GC寄售或收购(",
                        finish();
                        break;
                    case 5://"观看视频10分钟(",
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Builds a new RewardVideoAD with its listener, clears the load flags and starts loading;
     * onADLoad later sets adLoaded, which the daily list checks.
     */
    public void showRewodVideo() {
        rewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //广告成功加载
                adLoaded = true;
            }

            @Override
            public void onVideoCached() {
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
            }

            @Override
            public void onADClose() {
                System.out.println();
            }

            // Load and render failures are only logged, so adLoaded stays false and the mining row
            // keeps showing its toast.
            @Override
            public void onError(AdError adError) {
                //广告加载、渲染失败回调
                String log = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                Log.i("TAG", "onError, adError=" + log);
            }
        }, true);
        // Flags are reset right before loadAD so a recreated ad never inherits an earlier ready
        // state.
        adLoaded = false;
        videoCached = false;
        rewardVideoAD.loadAD();
    }

    /**
     * Turns the parallel arrays into row beans and hands each list to its adapter; it needs
     * initAdpter to have run first.
     */
    public void initData() {
        //第一项
        for (int i = 0; i < onceTitles.length; i++) {
            JobListOneBean bean = new JobListOneBean();
            bean.setTitle(onceTitles[i]);
            bean.setContent(onceContents[i]);
            bean.setSmallTitle(onceRewards[i]);
            listone.add(bean);
        }
        // The adapter takes listone itself, so later changes to listone are what the adapter
        // displays.
        mAdapterList1.setNewData(listone);
        ///第二项
        for (int i = 0; i < dailyTitles.length; i++) {
            JobListOneBean bean = new JobListOneBean();
            bean.setTitle(dailyTitles[i]);
            bean.setContent(dailyContents[i]);
            bean.setSmallTitle(dailyCounts[i]);
            bean.setCoin(dailyRewards[i]);
            listtwo.add(bean);
        }
        mAdapterList2.setNewData(listtwo);
    }

    //点击事件
    @OnClick({R.id.img_back, R.id.txtqiandao, R.id.luck, R.id.dati, R.id.video, R.id.lock, R.id.friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txtqiandao:
                // The sign-in request; a successful reply then disables this button through
                // getSing.
                Sing();
                break;
            case R.id.luck:
                Goto(LuckyActivity.class);
                break;
            case R.id.dati:
                Goto(AnsenwActivity.class);
                break;
            case R.id.lock:
                // The lock button is routed here but has no action.
                break;
            case R.id.friend:
                // An empty stored TOKEN sends the user to login instead of the invite screen.
                if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    Goto(LoginUserActivity.class);
                } else {
                    String code = "123456";
                    // Uses the cached user's invite code when a user was cached; otherwise the
                    // literal default is passed.
                    if (user_bean != null) {
                        code = user_bean.getData().getInviteCode();
                    }
                    Goto(YaoActivity.class, "code", code);
                }
                break;
            case R.id.video:
                // Requests a vertical TT reward video; it plays from onRewardVideoCached once
                // loaded.
                loadAd("YOUR_TT_CODE_ID", TTAdConstant.VERTICAL);
                break;
        }
    }

    /**
     * Posts a coin amount to the server; msg has any 金币 removed before being sent as quantity, so
     * 73 is sent as 73.
     */
    private void postCoin(String msg) {
        RxHttp.postForm("/coinIncome/save.do")
                .add("quantity", msg.replace("金币", ""))
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(@NonNull BaseMsgBean o) {
                        // Code 0 confirms the grant with a toast; any other code shows the
                        // server's message.
                        if (o.getCode() == 0) {
                            ToastUtils.showShort("得到" + msg + "金币");
                        } else {
                            ToastUtils.showShort(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Keeps BaseObserver's own error handling, then also shows the exception
                        // text.
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    /**
     * Holds the loaded TT reward video between onRewardVideoAdLoad and onRewardVideoCached; it is
     * cleared after showing.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsExpress = false; //是否请求模板广告
    /**
     * Set on the first active download callback and reset when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Builds a reward slot for codeId, asking for a reward named 金币 with amount 3, and loads it;
     * the loaded ad gets its listeners, then plays when its video is cached.
     */
    private void loadAd(String codeId, int orientation) {
        String userId = "user123";
        AdSlot adSlot;
        // The express slot also carries a 500x500 expected view size; otherwise it matches the
        // plain slot.
        if (mIsExpress) {
            //模板广告需要传入期望广告view的宽、高
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setExpressViewAcceptedSize(500, 500)
                    .setUserID(userId)//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setUserID(userId)//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        }

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged; nothing is shown and there is no retry.
                Log.e("TAG", "Callback --> onError: " + code + ", " + message);
            }

            //视频资源缓存完成后播放，否则重新加载
            @Override
            public void onRewardVideoCached() {
                Log.e("TAG", "Callback --> onRewardVideoCached");
                // Shows the stored ad once and clears the field, so a later cache callback cannot
                // replay it.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(JobActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    // With no stored ad, it requests again using CommonUtils.mVerticalCodeId
                    // rather than the codeId passed to this call.
                    loadAd(CommonUtils.mVerticalCodeId, TTAdConstant.VERTICAL);
                }
            }

            //广告物料加载完成，设置回调监听
            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                Log.e("TAG", "Callback --> onRewardVideoAdLoad");
                // Stored before the cache callback, which reads this field to play the ad.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TAG", "Callback --> rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TAG", "Callback --> rewardVideoAd error");
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称；有效时发放随机金币
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName;
                        Log.e("TAG", "Callback --> " + logString);
                        // Only a verified reward pays out: Math.random() * 50 + 50 is in [50,
                        // 100), so the int cast gives 50 to 99 coins, for example 0.46 gives 73.
                        if (rewardVerify) {
                            int coin = (int) (Math.random() * 50 + 50);
                            postCoin(String.valueOf(coin));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TAG", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Records that a download became active, only on the first such callback.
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

        });

    }
}
