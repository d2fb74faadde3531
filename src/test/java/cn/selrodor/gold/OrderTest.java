/*
 * Robolectric tests open the order screens and the package screen as a logged-in member, then
 * check what they show against the JSON tables held in host.server.db (orders, packages,
 * packageOrders, members). Each test gets a new Host that logs in first and is closed afterwards.
 * tab() switches the xTabLayout page, and rows() turns the list into one text line per row, so a
 * whole list is checked with one string. exchange() drives a package purchase through its PIN
 * dialog. The exchange tests then compare the member's balance and the size of packageOrders
 * before and after.
 */
package cn.selrodor.gold;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.selrodor.gold.Activity.CardActivity;
import cn.selrodor.gold.Activity.GoldOderActivity;
import cn.selrodor.gold.Activity.PayForSalerActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Activity.ServiceOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My GC orders (GoldOderActivity, ServiceOrderActivity) and the mining packages (CardActivity): lists and what rows do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderTest {
    /**
     * Made fresh for every test, so database edits made by one test do not carry into the next.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Logs in before each test, as the member whose orders (memberId 1001 as buyer or seller)
        // the empty-list test removes.
        host.login();
    }

    @After
    public void tearDown() {
        // Closes the host after each test, even when the test fails.
        host.close();
    }

    /**
     * Clicks the i-th child of the tab strip, then waits a second so the list can reload before
     * rows() reads it.
     */
    private void tab(int i) {
        ((ViewGroup) host.view("xTabLayout")).getChildAt(i).performClick();
        host.waitMs(1000);
    }

    /** The shown rows, each as the texts of the given views joined by spaces, one row a line. */
    private String rows(String... ids) {
        // A row that is not laid out gives a null holder, which would throw. The class's h2000dp
        // height leaves room for every row these tests list.
        RecyclerView rv = (RecyclerView) host.view("recyclerview");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            for (String id : ids) {
                // Ids are looked up by resource name. A name missing from the row layout resolves
                // to 0, finds no view and throws, so each name passed in must exist in the row.
                TextView t = row.findViewById(row.getResources().getIdentifier(id, "id", "cn.selrodor.gold"));
                // Example: the first order on tab 0 has an empty sdafs text, so its line starts
                // with a space: " 待放币 60 3.25 2026-07-29 10:20:00".
                sb.append(t.getText()).append(id.equals(ids[ids.length - 1]) ? "\n" : " ");
            }
        }
        return sb.toString();
    }

    private String rows() {
        return rows("sdafs", "txtpub", "txtnums", "txtdanjia", "txttime");
    }

    @Test
    public void eachTabListsTheMembersOrdersOfItsType() throws Exception {
        host.start(GoldOderActivity.class, null);
        // Tab 0 shows all three orders, newest time first. Tabs 1 to 4 each show a subset, with
        // the order type in the first column.
        assertEquals(" 待放币 60 3.25 2026-07-29 10:20:00\n 待付款 200 3.25 2026-07-27 14:05:00\n 待放币 100 3.25 2026-07-26 10:00:00\n", rows());
        tab(1);
        assertEquals("GC买入 待付款 200 3.25 2026-07-27 14:05:00\n", rows());
        tab(2);
        assertEquals("GC售出 待放币 60 3.25 2026-07-29 10:20:00\nGC售出 待放币 100 3.25 2026-07-26 10:00:00\n", rows());
        tab(3);
        assertEquals("GC交易中 待放币 60 3.25 2026-07-29 10:20:00\n", rows());
        tab(4);
        assertEquals("GC交易完成 待付款 200 3.25 2026-07-27 14:05:00\n", rows());
    }

    @Test
    public void rowsOpenTheSaleOrPaymentScreen() throws Exception {
        host.start(GoldOderActivity.class, null);
        tab(2);
        // On tab 2 the top row is the order of 60 at 3.25, and it opens the sale screen with that
        // order's number, name and id as extras.
        host.row("recyclerview", 0);
        assertEquals(SaleNewGoldActivity.class, host.current().getClass());
        Intent in = host.current().getIntent();
        assertEquals("60 3.25 GC202607203046 矿工甲 3046", in.getStringExtra("num") + " " + in.getStringExtra("money") + " "
                + in.getStringExtra("oder") + " " + in.getStringExtra("name") + " " + in.getStringExtra("id"));
        host.back();
        tab(1);
        host.row("recyclerview", 0);
        assertEquals(PayForSalerActivity.class, host.current().getClass());
        in = host.current().getIntent();
        // The double space means the "name" extra is an empty string: an absent extra would print
        // as "null".
        assertEquals("3.25  GC202607213047 3047", in.getStringExtra("money") + " " + in.getStringExtra("name") + " "
                + in.getStringExtra("oder") + " " + in.getStringExtra("id"));
    }

    @Test
    public void emptyListOffersTheMainScreen() throws Exception {
        // Drops every order where member 1001 is buyer or seller, so the list is empty and only
        // the 去逛逛 button is offered.
        host.server.db.getJSONArray("orders").removeIf(o -> ((JSONObject) o).getIntValue("buyMemberId") == 1001
                || ((JSONObject) o).getIntValue("sellMemberId") == 1001);
        host.start(GoldOderActivity.class, null);
        assertEquals("去逛逛", host.text("btn_GG"));
        host.tap("btn_GG");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void serviceOrderOpensAtItsType() throws Exception {
        // Each case gives the TYPE extra, the expected ViewPager page and the start of the first
        // row. TYPE "2" opens page 3, whose first order is marked GC交易中.
        String[][] cases = {{"0", "0", " 待放币 60"}, {"2", "3", "GC交易中 待放币 60"}};
        for (String[] c : cases) {
            host.start(ServiceOrderActivity.class, null, "TYPE", c[0]);
            assertEquals(c[1], String.valueOf(((ViewPager) host.view("viewpager")).getCurrentItem()));
            assertTrue(rows(), rows().startsWith(c[2]));
            host.back();
        }
    }

    /**
     * Taps the txt7 view of the given row to open the PIN dialog, types the PIN and confirms. The
     * success dialog appears about a second later, hence the wait.
     */
    private void exchange(int row, String pin) {
        RecyclerView rv = (RecyclerView) host.view("recyclerview");
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txt7).performClick();
        host.settle();
        host.type("splitEdit1", pin);
        host.tap("sure");
        host.waitMs(1000);
    }

    @Test
    public void packagesListAllAndTheMembersOwn() throws Exception {
        host.start(CardActivity.class, null);
        String[] ids = {"txt1", "txt2", "txt3", "txt4", "txt5", "txt6"};
        // In this first list, 兑换上限 shows used/limit, for example 2/5. The member-only tabs below
        // show just the limit.
        assertEquals("价格: 100.00GV/GC 总资产: 120.00 日产量: 4.00 活跃度: 1 兑换上限: 2/5 周期: 30\n"
                + "价格: 1000.00GV/GC 总资产: 1200.00 日产量: 40.00 活跃度: 12 兑换上限: 1/3 周期: 30\n"
                + "价格: 5000.00GV/GC 总资产: 6300.00 日产量: 105.00 活跃度: 65 兑换上限: 0/2 周期: 60\n"
                + "价格: 20000.00GV/GC 总资产: 26000.00 日产量: 290.00 活跃度: 280 兑换上限: 0/1 周期: 90\n", rows(ids));
        tab(1);
        assertEquals("价格: 100.00GV/GC 总资产: 120.00 日产量: 4.00 活跃度: 1 兑换上限: 5 周期: 30\n"
                + "价格: 1000.00GV/GC 总资产: 1200.00 日产量: 40.00 活跃度: 12 兑换上限: 3 周期: 30\n", rows(ids));
        tab(2);
        assertEquals("价格: 100.00GV/GC 总资产: 120.00 日产量: 4.00 活跃度: 1 兑换上限: 5 周期: 30\n", rows(ids));
    }

    @Test
    public void exchangeWithTheTradePinChargesGv() throws Exception {
        host.start(CardActivity.class, null);
        exchange(0, "12345");
        // A five-digit PIN is refused with a toast and no request.
        assertEquals("请输入密码", Host.toast());
        // a finished pin with a digit deleted again is no pin: nothing is sent
        host.type("splitEdit1", "123456");
        host.type("splitEdit1", "12345");
        host.tap("sure");
        assertEquals("请输入密码", Host.toast());
        assertEquals(11, host.server.db.getJSONArray("packageOrders").size());
        host.type("splitEdit1", "123456");
        host.tap("sure");
        // The success dialog is not shown at once, only after the second has passed.
        assertFalse(host.screen().contains("兑换成功"));
        host.waitMs(1000);
        assertTrue(host.screen().contains("兑换成功"));
        // Row 0 costs 100.00, and the balance ends at 4900 after the exchange. One package order
        // is added, taking the count from 11 to 12.
        assertEquals(4900, host.find("members", "memberId", 1001).getDoubleValue("pointsBalance"), 0);
        assertEquals(12, host.server.db.getJSONArray("packageOrders").size());
        host.tap("btnsure");
        assertFalse(host.screen().contains("兑换成功"));

        // leaving within the second before the success dialog: nothing opens on the gone screen
        host.start(CardActivity.class, null);
        // Opens the PIN dialog by tapping txt7 in row 0.
        host.row("recyclerview", 0, "txt7");
        host.type("splitEdit1", "123456");
        host.tap("sure");
        host.back();
        host.waitMs(1000);
        // The order is still recorded (13) even though the screen was left before the dialog was
        // due.
        assertEquals(13, host.server.db.getJSONArray("packageOrders").size());
    }

    @Test
    public void exchangeFailsPastTheLimitOrShortOfGv() throws Exception {
        // With the limit cut to 2, row 0 reads 2/2, and a balance of 500 is set. The exchange is
        // refused, and neither the balance nor packageOrders changes.
        host.server.db.getJSONArray("packages").getJSONObject(0).put("upperLimit", 2);
        host.find("members", "memberId", 1001).put("pointsBalance", 500);
        host.start(CardActivity.class, null);
        assertTrue(rows("txt5").startsWith("兑换上限: 2/2\n"));
        exchange(0, "123456");
        assertEquals("兑换失败", Host.toast());
        assertFalse(host.screen().contains("兑换成功"));
        assertEquals(500, host.find("members", "memberId", 1001).getDoubleValue("pointsBalance"), 0);
        assertEquals(11, host.server.db.getJSONArray("packageOrders").size());
    }
}
