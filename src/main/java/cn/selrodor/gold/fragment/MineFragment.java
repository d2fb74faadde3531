/*
 * Shows the signed-in member's profile page: identity, balances, star-level progress and team
 * counts, plus a grid of entries that open other screens. With a stored TOKEN, getUserInfo runs
 * whenever the fragment resumes or the user pulls to refresh. It starts the team-statistics
 * request through getStart and then the profile request, and each response fills its own views on
 * the main thread. The profile response is kept in userInfoBean and also sets isFaceAuth and
 * pointsSellQuota, which the click handler later reads to pass values to the screens it opens.
 * Without a TOKEN the page shows the guest state, and every tap leads to the login screen.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.selrodor.gold.Activity.AboutActivity;
import cn.selrodor.gold.Activity.ActivonActivity;
import cn.selrodor.gold.Activity.CoinEDUActivity;
import cn.selrodor.gold.Activity.EventActivity;
import cn.selrodor.gold.Activity.KeFuActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.MineGCActivity;
import cn.selrodor.gold.Activity.MineGVActivity;
import cn.selrodor.gold.Activity.MineGroupActivity;
import cn.selrodor.gold.Activity.RealNameThreeActivity;
import cn.selrodor.gold.Activity.ServiceOrderActivity;
import cn.selrodor.gold.Activity.StarsActivity;
import cn.selrodor.gold.Activity.SystemNoticeActivity;
import cn.selrodor.gold.Activity.TuiNeWctivity1;
import cn.selrodor.gold.Activity.UserInfoActivity;
import cn.selrodor.gold.Activity.VipActivity;
import cn.selrodor.gold.Base.BaseFragment;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.BaseStartBean;
import cn.selrodor.gold.Bean.UserInfoBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.service.TagAliasOperatorHelper;
import cn.selrodor.gold.utils.CommonUtils;
import cn.jpush.android.api.JPushInterface;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.jaeger.library.StatusBarUtil;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.Set;

import rxhttp.wrapper.param.RxHttp;

public class MineFragment extends BaseFragment {


    /**
     * Butter Knife injects each annotated view from the inflated layout by its id; the callbacks
     * below use these fields directly without null checks.
     */
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rel_account_info)
    RelativeLayout relAccountInfo;
    @BindView(R.id.rel_getmoney)
    RelativeLayout relGetmoney;
    @BindView(R.id.rel_idea)
    RelativeLayout relIdea;
    @BindView(R.id.rel_setting)
    RelativeLayout relSetting;
    @BindView(R.id.rel_paypass)
    RelativeLayout relPaypass;
    @BindView(R.id.rel_usulypromber)
    RelativeLayout relUsulypromber;
    @BindView(R.id.linxingdaren)
    LinearLayout linxingdaren;
    @BindView(R.id.tv_search)
    LinearLayout tvSearch;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.linnn)
    LinearLayout linnn;
    @BindView(R.id.lingvall)
    LinearLayout lingvall;
    @BindView(R.id.lingc)
    LinearLayout lingc;
    @BindView(R.id.txtrenzheng)
    TextView txtrenzheng;
    @BindView(R.id.lintonext)
    RelativeLayout lintonext;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_alloder)
    TextView txtAlloder;
    @BindView(R.id.linalloder)
    LinearLayout linalloder;
    @BindView(R.id.linoderone)
    LinearLayout linoderone;
    @BindView(R.id.linodertwo)
    LinearLayout linodertwo;
    @BindView(R.id.linoderthree)
    LinearLayout linoderthree;
    @BindView(R.id.txt_all_coin)
    TextView txtAllCoin;
    @BindView(R.id.txt_person_coin)
    TextView txtPersonCoin;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.lingroupguanli)
    LinearLayout lingroupguanli;
    @BindView(R.id.lin_dianjinxuntang)
    LinearLayout linDianjinxuntang;
    @BindView(R.id.lintui)
    LinearLayout lintui;
    @BindView(R.id.linaction)
    LinearLayout linaction;
    @BindView(R.id.img1xing)
    ImageView img1xing;
    @BindView(R.id.txt1xing)
    TextView txt1xing;
    /**
     * Progress toward the larger star target: getStart sets its max to the star config's max count
     * and its progress to the active members of both teams added together.
     */
    @BindView(R.id.numberbar1)
    NumberProgressBar numberbar1;
    @BindView(R.id.img2xing)
    ImageView img2xing;
    @BindView(R.id.txt2xing)
    TextView txt2xing;
    /**
     * Progress toward the smaller star target: its max is the star config's min count and its
     * progress counts only the small team's active members.
     */
    @BindView(R.id.numberbar2)
    NumberProgressBar numberbar2;
    @BindView(R.id.numberbar3)
    NumberProgressBar numberbar3;
    @BindView(R.id.txtstarttuan)
    TextView txtstarttuan;
    @BindView(R.id.txtstartxiaotuan)
    TextView txtstartxiaotuan;
    @BindView(R.id.txttuanren)
    TextView txttuanren;
    @BindView(R.id.txttuanrenhuo)
    TextView txttuanrenhuo;
    @BindView(R.id.txtdatuanren)
    TextView txtdatuanren;
    @BindView(R.id.txtdatuanrenhuo)
    TextView txtdatuanrenhuo;
    @BindView(R.id.txtxiaotuanren)
    TextView txtxiaotuanren;
    @BindView(R.id.txtxiaotuanrenhuo)
    TextView txtxiaotuanrenhuo;
    @BindView(R.id.tv_userhead)
    CircleImageView tvUserhead;
    @BindView(R.id.txtjichu)
    TextView txtjichu;
    @BindView(R.id.txtjinri)
    TextView txtjinri;
    @BindView(R.id.txt_id)
    TextView txtId;
    @BindView(R.id.txt_leve)
    TextView txtLeve;
    @BindView(R.id.linjinrishouyi)
    LinearLayout linjinrishouyi;
    @BindView(R.id.txtbanben)
    TextView txtbanben;
    @BindView(R.id.lin_edit)
    LinearLayout linEdit;
    @BindView(R.id.lin_edit_onme)
    LinearLayout linEditOnme;

    /**
     * Null until the first profile response with code 0 arrives; the click cases guard against
     * that, while setTag and loadBaseInfo are only called after it has been set.
     */
    UserInfoBean userInfoBean;

    /**
     * Face-verification flag copied from the profile; 1 shows the verified label, and the
     * real-name screen opens only while it is 0, which includes the time before any profile loads.
     */
    int isFaceAuth = 0;

    /**
     * Points sell quota from the profile, kept as text for CoinEDUActivity; it stays "0" until a
     * profile response with code 0 arrives.
     */
    String pointsSellQuota="0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minenew;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initView(View view) {
        //下拉刷新
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A non-empty TOKEN counts as signed in; in that case the callbacks of
                // getUserInfo's requests are what end the refresh animation.
                if (!SPUtils.getInstance().getString("TOKEN", "").equals("")) {
                    getUserInfo();
                } else {
                    // No request runs on this path, so the refresh must be finished here or the
                    // spinner would keep turning; the page then resets to the guest name, a blank
                    // code and the default avatar before opening login.
                    smartLayout.finishRefresh();
                    txtName.setText("游客");
                    txtCode.setText("");
                    Glide.with(getActivity()).load(R.mipmap.shouye_touxiang).into(tvUserhead);
                    Goto(LoginUserActivity.class);
                }
            }
        });
    }

    @Override
    protected void fetchData() {


    }

    @OnClick({R.id.lin_dianjinxuntang, R.id.txtchubi, R.id.linvip, R.id.lingc, R.id.lingroupguanli, R.id.lingvall, R.id.linjinrishouyi, R.id.linaction,
            R.id.linxingdaren, R.id.lintui, R.id.txtrenzheng, R.id.tv_search, R.id.img_msg, R.id.lin_edit, R.id.lintonext, R.id.linnn, R.id.linalloder,
            R.id.linodertwo, R.id.linoderone, R.id.linoderthree, R.id.rel_account_info, R.id.rel_getmoney, R.id.rel_usulypromber, R.id.rel_idea, R.id.rel_setting, R.id.txt_alloder})
    public void onViewClicked(View view) {
        // Every entry needs a stored TOKEN; without one the tap only opens the login screen,
        // whatever view was pressed.
        if (SPUtils.getInstance().getString("TOKEN", "").equals("")) {
            Goto(LoginUserActivity.class);
            return;
        }
        switch (view.getId()) {
            // ServiceOrderActivity gets a TYPE extra that picks the order list: this row, the
            // all-orders row and its label pass 0, while linoderone passes 2, linodertwo 1 and
            // linoderthree 3.
            case R.id.rel_account_info:
                Goto(ServiceOrderActivity.class,"TYPE",0);
                break;
            case R.id.lintonext:
                Goto(UserInfoActivity.class);
                break;
            case R.id.linalloder:
                Goto(ServiceOrderActivity.class,"TYPE",0);
                break;
            case R.id.lingroupguanli:
                // Passes both the active code and the invite code from the loaded profile.
                // Nothing opens until the profile has loaded.
                if (userInfoBean != null) {
                    Goto(MineGroupActivity.class, "accode", userInfoBean.getData().getActiveCode(),"inviteCode", userInfoBean.getData().getInviteCode());
                }
                break;
            case R.id.linvip:
                Goto(VipActivity.class);
                break;
            case R.id.linxingdaren:
                Goto(StarsActivity.class);
                break;
            case R.id.txt_alloder:
                Goto(ServiceOrderActivity.class,"TYPE",0);
                break;
            case R.id.linoderone:
                Goto(ServiceOrderActivity.class,"TYPE",2);
                break;
            case R.id.linodertwo:
                Goto(ServiceOrderActivity.class,"TYPE",1);
                break;
            case R.id.linoderthree:
                Goto(ServiceOrderActivity.class,"TYPE",3);
                break;
            case R.id.lingvall:
                // Passes the points balance as text, or "0" when no profile has loaded or the
                // balance is null; a balance of 150 is sent as "150".
                String numvall = userInfoBean != null && userInfoBean.getData().getPointsBalance() != null ? String.valueOf(userInfoBean.getData().getPointsBalance()) : "0";
                Goto(MineGVActivity.class, "num", numvall);

                break;
            case R.id.lingc:
                // Same rule for the coin balance sent to MineGCActivity: the value as text, or "0"
                // without a profile or with a null balance.
                String numc = userInfoBean != null && userInfoBean.getData().getCoinBalance() != null ? String.valueOf(userInfoBean.getData().getCoinBalance()) : "0";
                Goto(MineGCActivity.class, "num", numc);
                break;
            case R.id.txtrenzheng:
                // Once the profile reports 1, the tap does nothing; before any profile loads the
                // flag is still 0, so the real-name screen opens.
                if (isFaceAuth == 0) {
                    Goto(RealNameThreeActivity.class);
                }

                break;
            case R.id.linaction:
                Goto(ActivonActivity.class);

                break;
            case R.id.lintui:
                String code = "123456";

                // Uses the profile's invite code when a profile has loaded, otherwise the fixed
                // default code set above; a loaded profile with a null invite code passes null.
                if (userInfoBean == null) {
                    code = "123456";
                } else {
                    code = userInfoBean.getData().getInviteCode();
                }
                Goto(TuiNeWctivity1.class, "code", code);
                break;
            case R.id.lin_dianjinxuntang:

                // Opens the school page inside EventActivity, passing the title under "name" and
                // the address under "url".
                Goto(EventActivity.class, "name", "点金学堂", "url", "http://static.schoolhost.example/h5/school/index.html");
                break;
            case R.id.rel_getmoney:
                Goto(KeFuActivity.class);
                break;
            case R.id.rel_idea:
                Goto(SystemNoticeActivity.class);
                break;
            case R.id.rel_setting:
                Goto(AboutActivity.class);
                break;
            case R.id.txtchubi:
                // Sends the quota captured by the last profile response, so a tap before any
                // profile loads sends "0".
                Goto(CoinEDUActivity.class, "num", pointsSellQuota);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the version label is rewritten and the profile and team
        // statistics are fetched again each time the page becomes visible.
        txtbanben.setText("v"+ CommonUtils.getVersionName(getActivity()));
        if (!SPUtils.getInstance().getString("TOKEN", "").equals("")) {
            getUserInfo();
        } else {
            // Unlike the pull-to-refresh path, this guest branch leaves the avatar as it was and
            // does not open the login screen.
            txtName.setText("游客");
            txtCode.setText("");
        }

    }

    public void setTag(String phone) {
        // Passes the phone number to TagAliasOperatorHelper, then sets JPush tags from the
        // profile's push tags; the HashSet drops duplicates, and 0 is the sequence number JPush
        // hands back in its callback. userInfoBean and its data must already be set.
        TagAliasOperatorHelper.getInstance().handleAction(KernelContext.getApplicationContext(), phone);
        Set<String> sets = new HashSet<>();
        sets.addAll(userInfoBean.getData().getPushTags());
        JPushInterface.setTags(getActivity(), 0, sets);
    }

    //获取用户信息
    private void getUserInfo() {
        // The statistics request starts first but runs alongside the profile request; whichever of
        // them finishes or fails first ends the refresh animation.
        getStart();
        RxHttp.postForm("/memberCenter/baseInfo.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartLayout.finishRefresh();
                    }
                    @Override
                    public void onNext(BaseMsgBean result) {
                        smartLayout.finishRefresh();
                        if (result.getCode() == 0) {
                            // Round-trips the generic response through JSON text so fastjson can
                            // rebuild it as the typed UserInfoBean.
                            userInfoBean = JSONObject.parseObject(JSONObject.toJSONString(result), UserInfoBean.class);
                            // This must run after userInfoBean is assigned, because setTag reads the
                            // push tags from userInfoBean.
                            setTag(userInfoBean.getData().getMobileNo());
                            // Caches the invite code in shared preferences under "code".
                            SPUtils.getInstance().put("code", userInfoBean.getData().getInviteCode());
                            isFaceAuth = userInfoBean.getData().getIsFaceAuth();
                            pointsSellQuota=String.valueOf(userInfoBean.getData().getPointsSellQuota());
                            if (isFaceAuth == 1) {
                                txtrenzheng.setText("已认证");
                            } else {
                                txtrenzheng.setText("实名认证");
                            }
                            // Fills the header views; a response with a nonzero code leaves every
                            // view and field as it was.
                            loadBaseInfo(userInfoBean);
                        }
                    }
                });
    }

    private void getStart() {
        RxHttp.postForm("/memberCenter/get-team-statistics")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartLayout.finishRefresh();
                    }
                    @Override
                    public void onNext(BaseMsgBean result) {
                        smartLayout.finishRefresh();
                        if (result.getCode() == 0) {
                            // Same JSON round trip, this time rebuilding the response as a
                            // BaseStartBean.
                            BaseStartBean bean = JSONObject.parseObject(JSONObject.toJSONString(result), BaseStartBean.class);
                           // Levels 1 and 2 show the current and next star labels and icons; any
                           // other level leaves the labels and icons unchanged.
                           if (bean.getData().getStarsLevel()==1){
                               txt1xing.setText("一星达人");
                               txt2xing.setText("二星达人");
                               img1xing.setImageResource(R.drawable.xing_icon1);
                               img2xing.setImageResource(R.drawable.xing_icon2);
                           }
                            if (bean.getData().getStarsLevel()==2){
                                txt1xing.setText("二星达人");
                                txt2xing.setText("三星达人");
                                img1xing.setImageResource(R.drawable.xing_icon2);
                                img2xing.setImageResource(R.drawable.xing_icon3);
                            }
                            // The two active counts add as numbers before the "/" joins them,
                            // since setProgress below takes the same sum as an int: max-team
                            // active 3, min-team active 2 and a max count of 10 read "5/10".
                            txtstarttuan.setText(bean.getData().getStatistics().getMaxTeamActive()+bean.getData().getStatistics().getMinTeamActive()+"/"+bean.getData().getStarConfig().getMaxCount());
                            // The small target counts only the min team's active members against
                            // the config's min count, for example "2/5".
                            txtstartxiaotuan.setText(bean.getData().getStatistics().getMinTeamActive()+"/"+bean.getData().getStarConfig().getMinCount());
                            numberbar1.setMax(bean.getData().getStarConfig().getMaxCount());
                            numberbar2.setMax(bean.getData().getStarConfig().getMinCount());
                            numberbar1.setProgress(bean.getData().getStatistics().getMaxTeamActive()+bean.getData().getStatistics().getMinTeamActive());
                            numberbar2.setProgress(bean.getData().getStatistics().getMinTeamActive());

                            // The leading empty string turns each count into text, and the
                            // parentheses make the sums add first, so team counts 4 and 6 show
                            // "10" rather than "46".
                            txttuanren.setText(""+(bean.getData().getStatistics().getMaxTeamCount()+bean.getData().getStatistics().getMinTeamCount()));
                            txttuanrenhuo.setText(""+(bean.getData().getStatistics().getMaxTeamActive()+ bean.getData().getStatistics().getMinTeamActive()));
                            txtdatuanren.setText(""+bean.getData().getStatistics().getMaxTeamCount());
                            txtdatuanrenhuo.setText(""+(bean.getData().getStatistics().getMaxTeamActive()));
                            txtxiaotuanren.setText(""+bean.getData().getStatistics().getMinTeamCount());
                            txtxiaotuanrenhuo.setText(""+(bean.getData().getStatistics().getMinTeamActive()));
                        }
                    }
                });
    }

    private void loadBaseInfo(UserInfoBean userInfoBean) {
        // String.valueOf turns a null value into the text "null", which the checks below replace
        // with 0.
        try {
            String imgurl = userInfoBean.getData().getHeadUrl();
            String name = userInfoBean.getData().getNickName();
            String id = String.valueOf(userInfoBean.getData().getMemberNo());
            String leve = String.valueOf(userInfoBean.getData().getStarsLevel());
            String jinri = String.valueOf(userInfoBean.getData().getTodayPoints());
            String jichu = String.valueOf(userInfoBean.getData().getPackageActive());
            String allCoin = String.valueOf(userInfoBean.getData().getPointsBalance());
            String personCoin = String.valueOf(userInfoBean.getData().getCoinBalance());
            // A null nickname shows the not-set label instead of the name.
            txtName.setText(name == null ? "未设置" : name);
            txtId.setText("ID:" + (id.equals("null") ? "0" : id));
            txtLeve.setText("Lv" + (leve.equals("null") ? "0" : leve));
            txtjinri.setText(jinri.equals("null") ? "0" : ""+userInfoBean.getData().getTodayPoints());
            // Shows the package and push active counts joined by a plus, so 3 and 2 give "3+2"; a
            // null push count shows as 0.
            txtjichu.setText(jichu.equals("null") ? "0" :  userInfoBean.getData().getPackageActive()+"+"+(String.valueOf(userInfoBean.getData().getPushActive()).equals("null") ? "0" : String.valueOf(userInfoBean.getData().getPushActive())));
            txtAllCoin.setText(allCoin.equals("null") ? "0" : userInfoBean.getData().getPointsBalance()+"");
            txtPersonCoin.setText(!personCoin.equals("null") ? userInfoBean.getData().getCoinBalance() + "" : "0");
            // Only a non-null URL replaces the avatar; otherwise the image already shown stays in
            // place.
            if (userInfoBean.getData().getHeadUrl()!=null){
                Glide.with(getActivity()).load(userInfoBean.getData().getHeadUrl()).into(tvUserhead);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            txtName.setText("游客");
            txtCode.setText("");
            Glide.with(getActivity()).load(R.mipmap.shouye_touxiang).into(tvUserhead);

        }
    }
}
