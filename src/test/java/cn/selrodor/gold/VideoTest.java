package cn.selrodor.gold;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jzvd.Jzvd;
import cn.selrodor.gold.Activity.GoldActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.PublishVideoActivity;
import cn.selrodor.gold.Bean.VideoListBean;
import cn.selrodor.gold.wigde.CustomCircleProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 视频 tab (FaragmentTikTok): feed, likes, comments, gifts, shares, upload and the red-packet ring. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private final Host host;

    public VideoTest() throws Exception {
        host = new Host();
    }

    @After
    public void stop() {
        host.close();
    }

    private void openFeed() throws Exception {
        host.start(MainActivity.class, null);
        host.tap("txtvideo");
    }

    private String comment(int row) {
        RecyclerView rv = (RecyclerView) host.view("rec_list");
        return ((TextView) rv.getChildAt(row).findViewById(R.id.txtconmtent)).getText().toString();
    }

    private JSONObject me() {
        return host.find("members", "memberId", 1001);
    }

    private int count(String table, String key, Object value) {
        return (int) host.server.db.getJSONArray(table).stream().filter(o -> value.equals(((JSONObject) o).get(key))).count();
    }

    private int ups(String videoId) {
        return host.find("videos", "videoId", videoId).getIntValue("ups");
    }

    private String balance() {
        return me().getBigDecimal("pointsBalance").toPlainString();
    }

    /** Swipes the feed to the next video and lets it play. */
    private void swipeAndPlay() {
        host.swipe("rv_tiktok");
        for (int i = 0; i < 50 && Jzvd.CURRENT_JZVD.state != Jzvd.STATE_PLAYING; i++) host.waitMs(100);
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }

    /** Job 6: the feed from the server with an ad row after every 15 videos; like and unlike move the count. */
    @Test
    public void feedWithAdRowsAndLikes() throws Exception {
        host.login();
        openFeed();
        RecyclerView rv = (RecyclerView) host.view("rv_tiktok");
        List<VideoListBean.DataBean> rows = ((BaseQuickAdapter<VideoListBean.DataBean, ?>) rv.getAdapter()).getData();
        assertEquals(17, rows.size());
        for (int i = 0; i < rows.size(); i++) assertEquals(i == 15, rows.get(i).getmData());
        assertEquals("清晨的金矿", host.text("txtcontent"));
        assertEquals("40", host.text("txtzan"));
        assertEquals("5", host.text("txtshare"));
        assertEquals("" + count("comments", "videoId", "v01"), host.text("txtcommnums"));

        host.tap("likebutton");
        assertEquals("41", host.text("txtzan"));
        assertEquals(41, ups("v01"));
        assertTrue(me().getJSONArray("likes").contains("v01"));
        host.tap("likebutton");
        assertEquals("40", host.text("txtzan"));
        assertEquals(40, ups("v01"));
        assertFalse(me().getJSONArray("likes").contains("v01"));

        rv.scrollToPosition(15);
        host.settle();
        assertEquals(1, ((ViewGroup) host.view("video_layout")).getChildCount());
        assertEquals(ViewGroup.GONE, rv.getChildAt(0).findViewById(R.id.vertical_icon).getVisibility());
    }

    /** Job 7: the sheet lists the video's comments; send needs a token and a text, then adds one. */
    @Test
    public void commentsSheet() throws Exception {
        openFeed();
        host.tap("linping");
        assertEquals("3条评论", host.text("txtallping"));
        assertEquals(3, ((RecyclerView) host.view("rec_list")).getAdapter().getItemCount());
        assertEquals("求拍摄地点", comment(0));
        assertEquals("拍得真好！", comment(2));

        host.tap("txt_firstsend_tieinfo");
        assertTrue(host.current() instanceof LoginUserActivity);
        host.type("edt_mobile", "13800138000");
        host.type("edt_password", "gold123");
        host.tap("btn_login");
        host.tap("txt_firstsend_tieinfo");
        assertEquals("请先输入你的评论", Host.toast());
        assertEquals(3, count("comments", "videoId", "v01"));

        host.type("txt_show_tieinfo", "好看");
        host.tap("txt_firstsend_tieinfo");
        assertEquals("4条评论", host.text("txtallping"));
        assertEquals("4", host.text("txtcommnums"));
        assertEquals("好看", comment(0));
        assertEquals("", host.text("txt_show_tieinfo"));
        assertEquals(4, count("comments", "videoId", "v01"));
        assertEquals(1, count("comments", "text", "好看"));
    }

    /** Job 8: a chosen gift is charged to the balance, a short balance is refused, 充值 opens GoldActivity. */
    @Test
    public void gifts() throws Exception {
        host.login();
        openFeed();
        host.tap("linliwu");
        assertEquals(8, ((RecyclerView) host.view("rec_list")).getAdapter().getItemCount());
        host.row("rec_list", 4);
        host.tap("txt_firstsend_tieinfo");
        assertEquals("赠送成功", Host.toast());
        assertEquals("4950.00", balance());
        assertEquals("5", host.find("videoGifts", "videoId", "v01").get("giftId"));

        me().put("pointsBalance", 30);
        host.tap("txt_firstsend_tieinfo");
        assertEquals("余额不足，请充值", Host.toast());
        assertEquals("30", balance());
        assertEquals(1, count("videoGifts", "videoId", "v01"));

        host.tap("lin_chong");
        assertTrue(host.current() instanceof GoldActivity);
    }

    /** Job 9: share to QQ counts one more share; the upload icon; the full red-packet ring credits 50 coins. */
    @Test
    public void shareUploadAndRing() throws Exception {
        host.find("videos", "videoId", "v01").put("thumbnail", "/res/v01.gif"); // no such image: the fetch fails
        host.login();
        openFeed();
        host.tap("linshare");
        host.row("rec_list", 2);
        assertEquals("6", host.text("txtshare"));
        assertEquals(6, host.find("videos", "videoId", "v01").getIntValue("shares"));
        // to WeChat, when its thumbnail can't be fetched: the share still goes out and counts
        host.tap("linshare");
        host.row("rec_list", 0);
        assertEquals("7", host.text("txtshare"));
        assertEquals(7, host.find("videos", "videoId", "v01").getIntValue("shares"));

        host.tap("imgupvideo");
        assertTrue(host.current() instanceof PublishVideoActivity);
        host.back();

        swipeAndPlay();
        host.waitMs(52000);
        assertEquals("5050.00", balance());
        assertEquals(1, count("records", "businessTypeName", "小视频"));
    }

    /** The ring fills only while a video plays: a swipe from a playing video leaves one ring; leaving the tab pauses both. */
    @Test
    public void ringStopsWhenVideoPauses() throws Exception {
        host.login();
        openFeed();
        swipeAndPlay();
        swipeAndPlay();
        host.waitMs(10000);
        CustomCircleProgress ring = (CustomCircleProgress) host.view("circleProgress");
        int progress = ring.getProgress();
        assertTrue("" + progress, progress >= 20 && progress < 30); // one ring, for the playing video: a step each half second
        host.tap("txthome");
        host.waitMs(60000);
        assertEquals(progress, ring.getProgress());
        assertEquals("5000.00", balance());
    }

    /** Logged out, the server refuses a like (code other than 0): the count stays, nobody is credited; gifts and 充值 need a token. */
    @Test
    public void refusalsAndLogin() throws Exception {
        openFeed();
        host.tap("likebutton");
        assertEquals("40", host.text("txtzan"));
        assertEquals(40, ups("v01"));
        assertFalse(me().getJSONArray("likes").contains("v01"));

        host.tap("linliwu");
        host.tap("txt_firstsend_tieinfo");
        assertTrue(host.current() instanceof LoginUserActivity);
        host.back();
        host.tap("lin_chong");
        assertTrue(host.current() instanceof LoginUserActivity);
        assertEquals("5000.00", balance());
    }
}
