/*
 * Robolectric tests that drive the GV and GC account screens, the exchange between them and the
 * sale order screen against the local backend. Each test gets a fresh Host, logged in through the
 * login screen, and taps and types by view id name. It then checks on-screen text, toasts and the
 * backend's member and order rows. After each test, stop closes the screens and the server.
 */
package cn.selrodor.gold;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import cn.selrodor.gold.Activity.DuiGVActivity;
import cn.selrodor.gold.Activity.MineGCActivity;
import cn.selrodor.gold.Activity.MineGVActivity;
import cn.selrodor.gold.Activity.SaleGoldSuccActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Activity.ShengSuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The GV and GC accounts, the exchange between them and the sale order's release. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Host h;

    /**
     * JUnit builds a new instance per test method, so each test starts with its own backend and
     * login.
     */
    public AccountTest() throws Exception {
        h = new Host();
        h.login();
    }

    @After
    public void stop() {
        h.close();
    }

    /** Row pos of the list bound afresh, as "name amount". */
    private String row(int pos) {
        // Creates and binds a fresh holder for pos instead of reading an on-screen row, so rows
        // scrolled out of view can be checked too.
        RecyclerView.Adapter a = ((RecyclerView) h.view("recyclerview")).getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder((RecyclerView) h.view("recyclerview"), a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        View v = vh.itemView;
        return ((TextView) v.findViewById(R.id.txtname)).getText() + " " + ((TextView) v.findViewById(R.id.txtnums)).getText();
    }

    @Test
    public void accountsShowBalanceRecordsAndOpenExchange() throws Exception {
        // The "num" extra is shown as given as the total, and the rows come from the backend's
        // records for the logged-in member.
        h.start(MineGVActivity.class, null, "num", "5000.0");
        assertEquals("5000.0", h.text("txtall"));
        assertEquals("签到奖励 +5", row(0));
        assertEquals("兑换矿包 -1000", row(1));
        // btndui opens the exchange screen with this account as the source: GV to GC here, and GC
        // to GV for the GC account below.
        h.tap("btndui");
        assertEquals(DuiGVActivity.class, h.current().getClass());
        assertEquals("GV", h.text("txttoone"));
        assertEquals("GC", h.text("txttotwo"));

        h.start(MineGCActivity.class, null, "num", "800.0");
        assertEquals("800.0", h.text("txtall"));
        assertEquals("挖矿收益 +44", row(0));
        h.tap("btndui");
        assertEquals("GC", h.text("txttoone"));
        assertEquals("GV", h.text("txttotwo"));
    }

    @Test
    public void recordSignsFollowBusinessType() throws Exception {
        // Six types are added for each account. The first three get a positive direction of 12.5
        // and the rest -0.4, while exchangeQuota stays 12.5.
        int[] types = {0, 5, 101, 1, 6, 7};
        for (int i = 0; i < types.length; i++) {
            for (String account : new String[]{"GV", "GC"}) {
                h.server.db.getJSONArray("records").add(new JSONObject().fluentPut("memberId", 1001).fluentPut("account", account)
                        .fluentPut("businessType", types[i]).fluentPut("businessTypeName", "t" + types[i])
                        .fluentPut("exchangeQuota", 12.5).fluentPut("direction", i < 3 ? 12.5 : -0.4)
                        .fluentPut("createTime", "2026-08-0" + (9 - i)));
            }
        }
        h.start(MineGVActivity.class, null, "num", "0");
        // Types 0, 5 and 101 show +quota, types 1 and 6 show -quota, and type 7 shows no amount on
        // the GV list.
        String[] gv = {"t0 +12.5", "t5 +12.5", "t101 +12.5", "t1 -12.5", "t6 -12.5", "t7 "};
        for (int i = 0; i < gv.length; i++) assertEquals(gv[i], row(i));
        // The GC list signs the same types; another type shows the signed direction rounded to a whole number.
        h.start(MineGCActivity.class, null, "num", "0");
        String[] gc = {"t0 +12.5", "t5 +12.5", "t101 +12.5", "t1 -12.5", "t6 -12.5", "t7 ￥0"};
        for (int i = 0; i < gc.length; i++) assertEquals(gc[i], row(i));
    }

    @Test
    public void exchangeSwapsFillsAndMovesBalances() throws Exception {
        h.start(DuiGVActivity.class, null, "name1", "GV", "name2", "GC");
        assertEquals("可用5000.0gv", h.text("txtusernums"));
        assertEquals("兑换手续费比例最低不低于2.5%", h.text("txtshouxufei"));
        // rel_change swaps the two accounts, so the available line switches from the 5000 GV
        // balance to the 800 GC one.
        h.tap("rel_change");
        assertEquals("GC", h.text("txttoone"));
        assertEquals("GV", h.text("txttotwo"));
        assertEquals("可用800.0gc", h.text("txtusernums"));
        // txtquanbu fills in the full GC balance. The checks then try an empty amount, an
        // over-balance one (900 > 800) and a valid one (100).
        h.tap("txtquanbu");
        assertEquals("800.0", h.text("edt_nums"));
        h.type("edt_nums", "");
        h.tap("btnsure");
        assertEquals("请填写数量", Host.toast());
        h.type("edt_nums", "900");
        h.tap("btnsure");
        assertEquals("GC余额不足", Host.toast());
        h.type("edt_nums", "100");
        h.tap("btnsure");
        assertEquals("兑换成功", Host.toast());
        // The coin balance drops from 800 to 700 by the 100 exchanged, and points rise by 975,
        // from 5000 to 5975.
        assertEquals(new BigDecimal("700.00"), h.find("members", "memberId", 1001).getBigDecimal("coinBalance"));
        assertEquals(new BigDecimal("5975.00"), h.find("members", "memberId", 1001).getBigDecimal("pointsBalance"));
    }

    @Test
    public void saleOrderShowsCopiesAppealsAndReleases() throws Exception {
        h.start(SaleNewGoldActivity.class, null, "num", "60.0", "money", "3.25", "oder", "GC202607203046", "name", "矿工甲", "id", "3046");
        // txt1 is quantity times price, 60 × 3.25 = 195.0, and txt3 shows the quantity without
        // decimals.
        assertEquals("195.0", h.text("txt1"));
        assertEquals("3.25", h.text("txt2"));
        assertEquals("60", h.text("txt3"));
        assertEquals("GC202607203046", h.text("txt4"));
        assertEquals("矿工甲", h.text("txt6"));
        String clock = h.text("txttime");
        // The countdown starts at ten minutes, possibly a second or so less after setup. Both
        // readings are zero-padded mm:ss, so the one taken two seconds later compares lower.
        assertTrue(clock, clock.matches("10:00|09:5\\d"));
        h.waitMs(2000);
        assertTrue(h.text("txttime").compareTo(clock) < 0);
        h.tap("txt5");
        assertEquals("已复制", Host.toast());
        ClipboardManager cm = (ClipboardManager) h.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GC202607203046", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The appeal screen receives the order's id, not its number, under "oder".
        h.tap("txtcancle");
        assertEquals(ShengSuActivity.class, h.current().getClass());
        assertEquals("3046", h.current().getIntent().getStringExtra("oder"));
        h.back();

        // a wrong trade password: the server's refusal is shown, the order stays unreleased
        h.tap("txtsurepay");
        h.tap("txtsure");
        // Advances the main looper 600 ms, so work scheduled by the confirm tap has run before the
        // password is typed.
        h.waitMs(600);
        h.type("edtTradePassword", "000000");
        h.tap("sure");
        assertEquals("交易密码错误", Host.toast());
        assertEquals(SaleNewGoldActivity.class, h.current().getClass());
        // A refused password leaves status 1 unchanged; the accepted one below moves it to 2.
        assertEquals(1, h.find("orders", "id", 3046).getIntValue("status"));

        h.tap("txtsurepay");
        h.tap("txtsure");
        h.waitMs(600);
        h.type("edtTradePassword", "123456");
        h.tap("sure");
        Activity done = h.current();
        assertEquals(SaleGoldSuccActivity.class, done.getClass());
        assertEquals("60.0", done.getIntent().getStringExtra("num"));
        assertEquals("GC202607203046", done.getIntent().getStringExtra("oder"));
        JSONObject order = null;
        for (Object o : h.server.db.getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("id") == 3046) order = (JSONObject) o;
        }
        assertEquals(2, order.getIntValue("status"));
        // Member 1001's coin balance falls by the 60 sold, from the 800 seen in the other tests to
        // 740, while member 1010's ends at 560.
        assertEquals(new BigDecimal("740.00"), h.find("members", "memberId", 1001).getBigDecimal("coinBalance"));
        assertEquals(new BigDecimal("560.00"), h.find("members", "memberId", 1010).getBigDecimal("coinBalance"));
    }
}
