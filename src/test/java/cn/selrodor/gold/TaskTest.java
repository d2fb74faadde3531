/*
 * Robolectric tests drive the daily-task screen (JobActivity) against the member 1001 record in
 * host.server.db. They cover signing in, the task rows that open other screens, the video reward
 * and the invite button. Each test sets up the member record before logging in and opening the
 * screen, then checks both the shown texts and the stored signCount and pointsBalance.
 */
package cn.selrodor.gold;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.selrodor.gold.Activity.AnsenwActivity;
import cn.selrodor.gold.Activity.JobActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.LuckyActivity;
import cn.selrodor.gold.Activity.PublishVideoActivity;
import cn.selrodor.gold.Activity.RealNameThreeActivity;
import cn.selrodor.gold.Activity.TuiNeWctivity;
import cn.selrodor.gold.Activity.UserInfoActivity;
import cn.selrodor.gold.Activity.YaoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Daily tasks (JobActivity): sign-in, task rows, video reward, invite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaskTest {
    /**
     * Made fresh for every test, so database edits do not carry into the next one.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Reads member 1001's live record, so later assertions see the server's changes.
     */
    private JSONObject me() {
        return host.find("members", "memberId", 1001);
    }

    @Test
    public void signInOnceADay() throws Exception {
        // A signTime exactly one day back makes the last sign-in yesterday, so today's sign-in is
        // still open.
        me().put("signTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L)));
        host.login();
        host.start(JobActivity.class, null);
        // signCount is 3 before the tap and becomes 4 after it.
        assertEquals("3", host.text("txtsingnums"));
        assertEquals("签到", host.text("txtqiandao"));
        host.tap("txtqiandao");
        assertEquals("4", host.text("txtsingnums"));
        assertEquals("已签到", host.text("txtqiandao"));
        assertFalse(host.view("txtqiandao").isEnabled());
        assertTrue(host.screen().contains("签到成功"));
        assertEquals(4, me().getIntValue("signCount"));
        // 5005 is the starting 5000 plus a sign-in reward of 5.
        assertEquals(5005, me().getDoubleValue("pointsBalance"), 0);
        host.tap("txt_exit");
        assertFalse(host.screen().contains("签到成功"));
        // a second sign-in the same day is refused: no dialog, nothing moves
        host.view("txtqiandao").performClick();
        host.settle();
        assertFalse(host.screen().contains("签到成功"));
        assertEquals("4", host.text("txtsingnums"));
        assertEquals(4, me().getIntValue("signCount"));
        assertEquals(5005, me().getDoubleValue("pointsBalance"), 0);
    }

    @Test
    public void firstSignInWithoutARecord() throws Exception {
        // An empty signTime with a count of 0 is the case of no earlier sign-in. The button stays
        // enabled, and the count goes from 0 to 1.
        me().fluentPut("signTime", "").put("signCount", 0);
        host.login();
        host.start(JobActivity.class, null);
        assertEquals("0", host.text("txtsingnums"));
        assertEquals(7, ((RecyclerView) host.view("recyclerview")).getAdapter().getItemCount());
        assertTrue(host.view("txtqiandao").isEnabled());
        host.tap("txtqiandao");
        assertEquals("1", host.text("txtsingnums"));
        assertEquals("已签到", host.text("txtqiandao"));
    }

    @Test
    public void taskRowsOpenTheirScreens() throws Exception {
        host.start(JobActivity.class, null);
        // Each entry holds a view name, a row position and the expected screen. A position of -1
        // means the view is tapped directly instead of a list row.
        Object[][] rows = {{"recyclerview1", 0, UserInfoActivity.class}, {"recyclerview1", 2, TuiNeWctivity.class},
                {"recyclerview1", 4, PublishVideoActivity.class}, {"recyclerview1", 5, RealNameThreeActivity.class},
                {"luck", -1, LuckyActivity.class}, {"dati", -1, AnsenwActivity.class}};
        for (Object[] r : rows) {
            if ((int) r[1] < 0) {
                host.tap((String) r[0]);
            } else {
                host.row((String) r[0], (int) r[1]);
            }
            assertEquals(r[2], host.current().getClass());
            host.back();
            assertEquals(JobActivity.class, host.current().getClass());
        }
        // The first row of recyclerview2 closes JobActivity instead of opening another screen.
        host.row("recyclerview2", 0);
        assertTrue(host.current().isFinishing());
    }

    @Test
    public void videoRewardCreditsCoins() throws Exception {
        host.login();
        host.start(JobActivity.class, null);
        host.tap("video");
        String toast = Host.toast();
        assertTrue(toast, toast.matches("得到\\d+金币"));
        // Removing every non-digit from the toast leaves the coin count. For example, "得到73金币"
        // gives 73, which must lie in [50, 100).
        int coins = Integer.parseInt(toast.replaceAll("\\D", ""));
        assertTrue(coins >= 50 && coins < 100);
        assertEquals(5000 + coins, me().getDoubleValue("pointsBalance"), 0);
    }

    @Test
    public void inviteOpensYaoWithTheInviteCode() throws Exception {
        host.start(JobActivity.class, null);
        host.tap("friend");
        // Logged out, the invite button leads to the login screen, and a successful login returns
        // to JobActivity.
        assertEquals(LoginUserActivity.class, host.current().getClass());
        host.type("edt_mobile", "13800138000");
        host.type("edt_password", "gold123");
        host.tap("btn_login");
        assertEquals(JobActivity.class, host.current().getClass());
        host.back();
        host.start(JobActivity.class, null);
        host.tap("friend");
        assertEquals(YaoActivity.class, host.current().getClass());
        // Once logged in, the invite code passed to YaoActivity is TJ followed by the member id
        // 1001.
        assertEquals("TJ1001", host.current().getIntent().getStringExtra("code"));
    }
}
