/*
 * Checks the 我的 tab, the login form and the team screen through a Host built per test instance and
 * closed after each test. The tests read screen text and the String extras of the activities that
 * the tiles open. The server's JSON tables back the profile: tests log in through Host or through
 * the form, and one test clears the sessions table so the stored token is no longer known. head
 * reads under the window's content root, while t reads under any given view, so rows and sheets
 * are read with the same ids.
 */
package cn.selrodor.gold;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.daimajia.numberprogressbar.NumberProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.MineGVActivity;
import cn.selrodor.gold.Activity.MineGroupActivity;
import cn.selrodor.gold.Activity.ServiceOrderActivity;
import cn.selrodor.gold.utils.ACache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 我的 tab, login and the team screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Host h;

    public MineTest() throws Exception {
        h = new Host();
    }

    @After
    public void stop() {
        h.close();
    }

    private String head(int id) {
        return t(h.current().findViewById(android.R.id.content), id);
    }

    private static String t(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Taps id, asserts that the screen on top is exactly cls and returns it for checks on its
     * extras.
     */
    private Activity opened(String id, Class<?> cls) {
        h.tap(id);
        Activity a = h.current();
        assertEquals(cls, a.getClass());
        return a;
    }

    @Test
    public void mineTabShowsMemberAndOpensAccountScreens() throws Exception {
        h.start(MainActivity.class, null);
        h.tap("txtmine");
        // Logged out, the name reads 游客 and a pull-refresh sends the user to LoginUserActivity
        // instead of reloading.
        assertEquals("游客", h.text("txt_name"));
        h.pull("smartLayout", 300);
        assertEquals(LoginUserActivity.class, h.current().getClass());
        h.back();

        h.login();
        // After login, the same pull loads the profile into the header, level, coin and team
        // fields.
        h.pull("smartLayout", 300);
        assertEquals("淘金者", h.text("txt_name"));
        assertEquals("ID:88001001", h.text("txt_id"));
        assertEquals("Lv1", h.text("txt_leve"));
        assertEquals("5000.0", h.text("txt_all_coin"));
        assertEquals("800.0", h.text("txt_person_coin"));
        assertEquals("一星达人", h.text("txt1xing"));
        // The 92 of 200 in txtstarttuan is also the progress bar's value of 92.
        assertEquals("92/200", h.text("txtstarttuan"));
        assertEquals("27/80", h.text("txtstartxiaotuan"));
        assertEquals(92, ((NumberProgressBar) h.view("numberbar1")).getProgress());
        assertEquals("7", h.text("txttuanren"));
        assertEquals("v1.0", h.text("txtbanben"));

        // Goto's extras arrive as text.
        assertEquals("5000.0", opened("lingvall", MineGVActivity.class).getIntent().getStringExtra("num"));
        assertEquals("5000.0", h.text("txtall"));
        h.back();
        Activity team = opened("lingroupguanli", MineGroupActivity.class);
        assertEquals("AC1001", team.getIntent().getStringExtra("accode"));
        assertEquals("TJ1001", team.getIntent().getStringExtra("inviteCode"));
        h.back();
        assertEquals("2", opened("linoderone", ServiceOrderActivity.class).getIntent().getStringExtra("TYPE"));
    }

    /** A session the server no longer knows: the profile is refused, the tiles that need it open nothing or pass 0. */
    @Test
    public void tilesBeforeTheProfileLoads() throws Exception {
        h.login();
        // The login stays stored on the device; only the server forgets the token.
        h.server.db.getJSONObject("sessions").clear();
        h.start(MainActivity.class, null);
        h.tap("txtmine");
        h.tap("lingroupguanli");
        assertEquals(MainActivity.class, h.current().getClass());
        assertEquals("0", opened("lingvall", MineGVActivity.class).getIntent().getStringExtra("num"));
    }

    @Test
    public void loginRefusesThenStoresTokenAndProfile() throws Exception {
        h.start(MainActivity.class, null);
        h.tap("txtmine");
        h.tap("lingvall");
        assertEquals(LoginUserActivity.class, h.current().getClass());
        // The wrong password shows the refusal toast, stays on the login screen and stores no
        // TOKEN.
        h.type("edt_mobile", "13800138000");
        h.type("edt_password", "gold000");
        h.tap("btn_login");
        assertEquals("手机号或密码错误", Host.toast());
        assertEquals(LoginUserActivity.class, h.current().getClass());
        assertEquals("", SPUtils.getInstance().getString("TOKEN", ""));

        h.type("edt_password", "gold123");
        h.tap("btn_login");
        assertEquals(MainActivity.class, h.current().getClass());
        // The stored TOKEN is a key of the server's sessions table that maps to member 1001, and
        // the cached USER_BEAN JSON holds the profile's nickName.
        assertEquals(1001, h.server.db.getJSONObject("sessions").getIntValue(SPUtils.getInstance().getString("TOKEN")));
        assertTrue(ACache.get(Utils.getApp()).getAsString("USER_BEAN").contains("\"nickName\":\"淘金者\""));
        assertEquals("淘金者", h.text("txt_name"));
    }

    @Test
    public void teamShowsSuperiorMembersAndAMembersTeam() throws Exception {
        h.login();
        // Extras are given as alternating key and value strings: the same accode and inviteCode
        // the 我的 tab passes.
        h.start(MineGroupActivity.class, null, "accode", "AC1001", "inviteCode", "TJ1001");
        assertEquals("金矿老李", head(R.id.txtname));
        assertEquals("手机号:13900007000", head(R.id.txtphone));
        // The two counts shown, 105 and 12, add up to the 117 total.
        assertEquals("117", head(R.id.txthuozong));
        assertEquals("105", head(R.id.txthuoqda));
        assertEquals("12", head(R.id.txthuoxiao));
        RecyclerView list = (RecyclerView) h.view("recyclerview");
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小王", t(first, R.id.txtname));
        assertEquals("12+13", t(first, R.id.txtnums));

        // Tapping row 0 opens a sheet with its own recyclerview, which h.view now finds. Its
        // parent shows the tapped member 小王, and it holds that member's two team rows.
        h.row("recyclerview", 0);
        RecyclerView sheet = (RecyclerView) h.view("recyclerview");
        assertEquals("小王", t((View) sheet.getParent(), R.id.txtname));
        assertEquals(2, sheet.getAdapter().getItemCount());
        View second = sheet.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("丽丽", t(second, R.id.txtname));
        assertEquals("已通过", t(second, R.id.txtshiming));
    }
}
