/*
 * Shows a team screen with two parts: a header about a superior member (name, phone, avatar and
 * team-active figures) and a vertical list of team members. Both requests take their parameters
 * from intent extras (accode and inviteCode). Each turns the generic BaseMsgBean reply into a
 * typed bean by serializing it to JSON and parsing it back. Tapping a member row requests that
 * member's own sub-team and opens a bottom dialog listing it. The list adapter must exist before
 * the list request can answer, so initView builds it first.
 */
package cn.selrodor.gold.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selrodor.gold.Base.BaseActivity;
import cn.selrodor.gold.Base.BaseMsgBean;
import cn.selrodor.gold.Bean.MineGroupListBean;
import cn.selrodor.gold.Bean.MineGroupListTwoBean;
import cn.selrodor.gold.Bean.NewGuroupBean;
import cn.selrodor.gold.R;
import cn.selrodor.gold.net.BaseObserver;
import cn.selrodor.gold.utils.SpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rxjava.rxlife.RxLife;

import de.hdodenhof.circleimageview.CircleImageView;

import rxhttp.wrapper.param.RxHttp;

public class MineGroupActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.img_head_info)
    CircleImageView imgHeadInfo;
    @BindView(R.id.txtname)
    TextView txtname;
    @BindView(R.id.txtphone)
    TextView txtphone;
    @BindView(R.id.txthuozong)
    TextView txthuozong;
    @BindView(R.id.txthuoqda)
    TextView txthuoqda;
    @BindView(R.id.txthuoxiao)
    TextView txthuoxiao;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter for the main team list, created in initAdapter and refilled by getDataList through
     * setNewData.
     */
    private BaseQuickAdapter<MineGroupListBean.DataBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Replaced by a new instance on every initSpecDialog call, so it refers only to the most
     * recently opened sub-team list.
     */
    private BaseQuickAdapter<MineGroupListTwoBean.DataBean.ListBean, BaseViewHolder> specAdapter;
    /**
     * Likewise overwritten on each initSpecDialog call with the newly built dialog.
     */
    private DialogPlus dialog_spec;

    @Override
    public void initView() {
        tvTitle.setText("我的团队");

        // Must run before getDataList, because that request's onNext calls mAdapter.setNewData,
        // which would throw on a null adapter.
        initAdapter();
        getBaseData();
        // Only page 1 with 10 entries is requested; nothing here loads further pages.
        getDataList(getIntent().getStringExtra("inviteCode"));
    }

    private void getBaseData() {
        // RxLife.asOnMain delivers the reply on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks may touch views directly.
        RxHttp.postForm("/memberCenter/get-myteam-superior-direct?activeCode=" + getIntent().getStringExtra("accode"))
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        // A nonzero code is ignored without feedback, leaving the header as the
                        // layout defines it.
                        if (bean.getCode() == 0) {
                            // Serializes the reply and parses it back as NewGuroupBean to reach
                            // its typed data, superior and superiorStatistics fields.
                            NewGuroupBean newGuroupBean = JSONObject.parseObject(JSONObject.toJSONString(bean), NewGuroupBean.class);
                            txtname.setText(newGuroupBean.getData().getSuperior().getName() == null ? "未设置" : newGuroupBean.getData().getSuperior().getName().toString());
                            // String.valueOf turns a null mobile number into the text "null", so
                            // both a missing number and a literal "null" string show as 手机号:0;
                            // otherwise the value is appended, e.g. 12345 gives 手机号:12345.
                            txtphone.setText("手机号:" + (String.valueOf(newGuroupBean.getData().getSuperior().getMobileNo()).equals("null") ? "0" : (newGuroupBean.getData().getSuperior().getMobileNo() + "")));
                            // The first figure combines the max and min team-active values with +
                            // before converting to text; for numeric values 5 and 3 it shows 8.
                            txthuozong.setText((newGuroupBean.getData().getSuperiorStatistics().getMaxTeamActive() + newGuroupBean.getData().getSuperiorStatistics().getMinTeamActive()) + "");
                            txthuoqda.setText(newGuroupBean.getData().getSuperiorStatistics().getMaxTeamActive() + "");
                            txthuoxiao.setText(newGuroupBean.getData().getSuperiorStatistics().getMinTeamActive() + "");
                            // The avatar load is skipped when headUrl is null, so the image the
                            // layout provides stays in place.
                            if (newGuroupBean.getData().getSuperior().getHeadUrl() != null) {
                                Glide.with(MineGroupActivity.this).load(newGuroupBean.getData().getSuperior().getHeadUrl())
                                        .into(imgHeadInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver handles the error first, then the raw exception text
                        // appears as a short toast; every request in this class does the same.
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void getUserInfo() {
        RxHttp.postForm("/memberCenter/baseInfo.json")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void getDataList(String invitecode) {
        // A successful reply replaces the whole list through setNewData; a nonzero code leaves the
        // current list untouched.
        RxHttp.postForm("/memberCenter/get-myteam-search?inviteCode=" + invitecode + "&pageNum=1&pageSize=10")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        if (bean.getCode() == 0) {
                            MineGroupListBean listBean = JSONObject.parseObject(JSONObject.toJSONString(bean), MineGroupListBean.class);
                            mAdapter.setNewData(listBean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void getDataInfo(int memberId, String headUrl, String name) {
        // parents carries the tapped member's id, while search=0 and the single page of 10 are
        // fixed values.
        RxHttp.postForm("/memberCenter/get-mytwoteam-search?parents=" + memberId + "&search=0&pageNum=1&pageSize=10")
                .asObject(BaseMsgBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseObserver<BaseMsgBean>() {
                    @Override
                    public void onNext(BaseMsgBean bean) {
                        if (bean.getCode() == 0) {
                            MineGroupListTwoBean listBean = JSONObject.parseObject(JSONObject.toJSONString(bean), MineGroupListTwoBean.class);
                            // headUrl and name come from the tapped row, not from this reply, so
                            // the dialog header matches the row that was tapped.
                            initSpecDialog(listBean, headUrl, name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        mAdapter = new BaseQuickAdapter<MineGroupListBean.DataBean.ListBean, BaseViewHolder>
                (R.layout.item_minegroup) {
            @Override
            protected void convert(BaseViewHolder holder, MineGroupListBean.DataBean.ListBean datas) {
                CircleImageView imgheader = holder.getView(R.id.img_head);
                TextView txtname = holder.getView(R.id.txtname);
                TextView txtphone = holder.getView(R.id.txtphone);
                TextView txtshiming = holder.getView(R.id.txtshiming);
                TextView txtnums = holder.getView(R.id.txtnums);
                Glide.with(MineGroupActivity.this)
                        .load(datas.getHeadUrl())
                        .into(imgheader);
                txtname.setText(datas.getName() == null ? "未设置" : datas.getName().toString());
                txtphone.setText(datas.getMobileNo() == null ? "未设置" : datas.getMobileNo());
                // Shows packageActive and teamActive joined by a literal plus sign, each falling
                // back to 0 when null; for example 2 and null give "2+0".
                txtnums.setText((datas.getPackageActive() == null ? "0" : datas.getPackageActive().toString()) + "+" + (datas.getTeamActive() == null ? "0" : datas.getTeamActive().toString()));
                // Only isFaceAuth equal to 0 shows 未开始; every other value shows 已通过.
                if (datas.getIsFaceAuth() == 0) {
                    txtshiming.setText("未开始");
                } else {
                    txtshiming.setText("已通过");
                }
                // The listener is set again on every bind, so a recycled row always opens the
                // member it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same placeholder name as the row text, so the dialog header
                        // agrees with the list.
                        getDataInfo(datas.getMemberId(), datas.getHeadUrl(), datas.getName() == null ? "未设置" : datas.getName().toString());
                    }
                });
            }
        };
        recyclerview.setAdapter(mAdapter);
        // Inflated without a parent; the adapter displays it whenever its data list is empty.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null);
        mAdapter.setEmptyView(v);
    }

    /**
     * Builds and shows a new bottom dialog on each call: a header with the tapped member's avatar
     * and name, and a list of that member's sub-team from bean.
     */
    private void initSpecDialog(MineGroupListTwoBean bean, String headUrl, String name) {
        ViewHolder viewHolder = new ViewHolder(R.layout.digle_group);
        // Cancelable, so the back key or a tap on the overlay closes it; the transparent content
        // background lets the layout's own background show.
        dialog_spec = DialogPlus.newDialog(MineGroupActivity.this)
                .setContentHolder(viewHolder)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.dialog_overlay_bg)
                .create();
        CircleImageView imgheader = viewHolder.getInflatedView().findViewById(R.id.img_head_info);
        TextView txtname = viewHolder.getInflatedView().findViewById(R.id.txtname);
        Glide.with(this)
                .load(headUrl)
                .into(imgheader);
        // Concatenating with "" would print "null" for a null name, but the only caller passes the
        // 未设置 placeholder instead of null.
        txtname.setText("" + name);
        RecyclerView mRect = viewHolder.getInflatedView().findViewById(R.id.recyclerview);
        mRect.setLayoutManager(new LinearLayoutManager(this));
        specAdapter = new BaseQuickAdapter<MineGroupListTwoBean.DataBean.ListBean, BaseViewHolder>
                (R.layout.item_group_item, bean.getData().getList()) {
            @Override
            protected void convert(BaseViewHolder holder, MineGroupListTwoBean.DataBean.ListBean datas) {
                CircleImageView imgheader = holder.getView(R.id.img_head);
                TextView txtname = holder.getView(R.id.txtname);
                TextView txtphone = holder.getView(R.id.txtphone);
                TextView txtshiming = holder.getView(R.id.txtshiming);
                TextView txtnums = holder.getView(R.id.txtnums);
                Glide.with(MineGroupActivity.this)
                        .load(datas.getHeadUrl())
                        .into(imgheader);
                txtname.setText(datas.getName() == null ? "未设置" : datas.getName().toString());
                txtphone.setText(datas.getMobileNo() == null ? "未设置" : datas.getMobileNo());
                txtnums.setText((datas.getPackageActive() == null ? "0" : datas.getPackageActive().toString()) + "+" + (datas.getTeamActive() == null ? "0" : datas.getTeamActive().toString()));
                if (datas.getIsFaceAuth() == 0) {
                    txtshiming.setText("未开始");
                } else {
                    txtshiming.setText("已通过");
                }
            }
        };
        mRect.setAdapter(specAdapter);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.rec_emp_ping_layout, null);
        specAdapter.setEmptyView(v);
        // Called last, after the header and the list adapter are fully set up.
        dialog_spec.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the img_back click handler through
        // MineGroupActivity_ViewBinding; those fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_minegroup;
    }

    /**
     * Bound to img_back by the binding class, which also drops rapid repeat clicks.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
