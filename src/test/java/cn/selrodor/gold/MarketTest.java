/*
 * Exercises the 矿场 screen, shown either inside MainActivity or with KuangFragment started alone,
 * against the Host's server, whose orders and members records the tests read and edit through
 * find. setUp gives each test its own Host and tearDown closes it. Helpers resolve a list from its
 * id name at run time and read one cell of a laid-out row, so they only work for rows that
 * currently have a view holder. Tests that need a member call login() before start, and the others
 * run logged out.
 */
package cn.selrodor.gold;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.selrodor.gold.Activity.BuyGoldActivity;
import cn.selrodor.gold.Activity.CardActivity;
import cn.selrodor.gold.Activity.GoldOderActivity;
import cn.selrodor.gold.Activity.LoginUserActivity;
import cn.selrodor.gold.Activity.PublishBuyGCActivity;
import cn.selrodor.gold.Activity.PublishGCActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Activity.WebViewActivity;
import cn.selrodor.gold.fragment.KuangFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The 矿场 tab: market summary, daily mining, the two order lists, buying, selling and the links. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    private Host h;

    @Before
    public void setUp() throws Exception {
        h = new Host();
    }

    @After
    public void tearDown() {
        h.close();
    }

    /**
     * Finds the id by name with getIdentifier on the activity on top, so it returns whichever
     * matching view that screen holds; an unknown name yields 0 and findViewById then returns
     * null.
     */
    private RecyclerView list(String id) {
        Activity a = h.current();
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** The text of view id in row pos of the list. */
    private String cell(String rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so pos
        // must be on screen, and the cast needs id to name a TextView.
        return ((TextView) list(rv).findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads a String extra of the activity now on top, after a flow has opened a new screen.
     */
    private String extra(String key) {
        return h.current().getIntent().getStringExtra(key);
    }

    @Test
    public void summaryMarqueePackagesAndCardsLink() throws Exception {
        h.start(MainActivity.class, null);
        h.tap("txtkuang");
        assertEquals("386", h.text("txtrichan"));
        assertEquals("$3.02-3.60", h.text("txtqujian"));
        assertEquals("$3.26", h.text("txtpricetoday"));
        assertEquals("0", h.text("txtnumstoday"));
        assertEquals("0", h.text("txtwanums"));
        // The marquee holds 5 rows, and the first one reads as a member's purchase line.
        ViewGroup marquee = (ViewGroup) h.view("marrr");
        assertEquals(5, marquee.getChildCount());
        assertEquals("会员139****7014购买了90GC", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals(4, list("recyclerview").getAdapter().getItemCount());
        // When logged out, the cards link leads to LoginUserActivity; after back and login, the
        // same tap opens CardActivity.
        h.tap("goshenqikuang");
        assertSame(LoginUserActivity.class, h.current().getClass());
        h.back();
        h.login();
        h.tap("goshenqikuang");
        assertSame(CardActivity.class, h.current().getClass());
    }

    @Test
    public void dailyMiningPlaysTheAdAndCountsOnServer() throws Exception {
        // Logged in before the fragment starts, so it loads this member's count, 0, and the server
        // can record the mining on member 1001.
        h.login();
        h.start(KuangFragment.class, null);
        assertEquals("0", h.text("txtwanums"));
        h.tap("watchAdvertisement");
        assertEquals("1", h.text("txtwanums"));
        assertEquals("完成每日挖矿", Host.toast());
        JSONObject me = h.find("members", "memberId", 1001);
        // The first round is recorded on the server record for member 1001 as well as on screen.
        assertEquals(1, me.getIntValue("mineCount"));
        assertEquals(844.0, me.getDoubleValue("coinBalance"), 0.001);
        // count 1: the GDT video, watched to its end, counts too
        h.tap("watchAdvertisement");
        assertEquals("2", h.text("txtwanums"));
        assertEquals(2, me.getIntValue("mineCount"));
        // back at count 1 after a refresh, an ad left past its expiry is not played
        me.put("mineCount", 1);
        ((ViewGroup) h.view("smallLabel0")).getChildAt(0).scrollTo(0, 0);
        // Pulling the outer layout down by 300 reloads the count the server now holds, 1.
        h.pull("smallLabel0", 300);
        assertEquals("1", h.text("txtwanums"));
        // 3600 * 1000 ms is one hour. After it, the tap shows the refusal toast, the latest dialog
        // is not showing and the server count stays 1.
        h.waitMs(3600 * 1000);
        h.tap("watchAdvertisement");
        assertEquals("暂不可挖矿！", Host.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, me.getIntValue("mineCount"));
    }

    @Test
    public void listsPageLoadMoreUntilShortPageAndRefreshRestarts() throws Exception {
        h.start(KuangFragment.class, null);
        RecyclerView send = list("recyclerviewsend");
        // The first page holds 20 rows, and row 0's name, phone, price and amount are checked.
        assertEquals(20, send.getAdapter().getItemCount());
        assertEquals("矿工甲", cell("recyclerviewsend", 0, R.id.txtname));
        assertEquals("13900007070", cell("recyclerviewsend", 0, R.id.txtid));
        assertEquals("￥3.20", cell("recyclerviewsend", 0, R.id.txtdanjia));
        assertEquals("100", cell("recyclerviewsend", 0, R.id.txtnums));

        h.scrollTo("smallLabel");
        // A negative pull drags upward to load more: the next page brings 2 rows, so 20 + 2 = 22.
        h.pull("smallLabel", -300);
        assertEquals(22, send.getAdapter().getItemCount());
        assertEquals("￥3.23", cell("recyclerviewsend", 20, R.id.txtdanjia));
        // That page of 2, fewer than 20, ends the list, so a further load-more sends no request
        // and the server's request count stays at n.
        int n = h.server.requests();
        h.pull("smallLabel", -300);
        assertEquals(n, h.server.requests());
        assertEquals(22, send.getAdapter().getItemCount());
        // Pulling down refreshes the inner list back to its first 20 rows, and load-more works
        // again after that.
        h.pull("smallLabel", 300);
        assertEquals(20, send.getAdapter().getItemCount());
        h.pull("smallLabel", -300);
        assertEquals(22, send.getAdapter().getItemCount());
        // the outer refresh rebuilds the lists from their first page
        send.scrollToPosition(0);
        ((ViewGroup) h.view("smallLabel0")).getChildAt(0).scrollTo(0, 0);
        // Both the list and the outer scroll child were returned to the top just above, so the
        // outer pull starts from the top.
        h.settle();
        h.pull("smallLabel0", 300);
        assertEquals(20, list("recyclerviewsend").getAdapter().getItemCount());
        assertEquals("￥3.20", cell("recyclerviewsend", 0, R.id.txtdanjia));

        // This switches to the sell-offer list: the header reads 发布GC出售 and the buy list's
        // smallLabel layout is GONE.
        h.tap("我要买GC");
        assertEquals("发布GC出售", h.text("txttxt"));
        assertEquals(View.GONE, h.current().findViewById(R.id.smallLabel).getVisibility());
        RecyclerView sale = list("recyclerviewsale");
        assertEquals(20, sale.getAdapter().getItemCount());
        assertEquals("￥3.36", cell("recyclerviewsale", 0, R.id.txtdanjia));
        // Here the amount shows as 50k, while the buy list shows the plain 100.
        assertEquals("50k", cell("recyclerviewsale", 0, R.id.txtnums));
        assertEquals("购买", cell("recyclerviewsale", 0, R.id.txtbuy));
        h.scrollTo("smallLabe2");
        h.pull("smallLabe2", -300);
        assertEquals(23, sale.getAdapter().getItemCount()); // logged out, the member's own sell order is listed too
        h.pull("smallLabe2", 300);
        assertEquals(20, sale.getAdapter().getItemCount());
    }

    @Test
    public void buyFromSellOfferNeedsTheTradePassword() throws Exception {
        h.login();
        h.start(KuangFragment.class, null);
        h.tap("我要买GC");
        // a sheet closed early does not close the next one with its countdown
        h.row("recyclerviewsale", 0, "txtbuy");
        h.tap("imgclose");
        h.waitMs(15000);
        h.row("recyclerviewsale", 0, "txtbuy");
        // Thirty simulated seconds after the first sheet opened, the reads below check that the
        // second sheet is still up.
        h.waitMs(15000);
        // The total 168.0 is 50 × 3.36.
        assertEquals("50.0", h.text("txtnums"));
        assertEquals("3.36", h.text("tvPrice"));
        assertEquals("168.0", h.text("txtmoney"));

        // A wrong trade password keeps the sheet open, with the price still shown, and leaves
        // order 3023 at status 0.
        h.type("etTradePassword", "000000");
        h.tap("txtbuy");
        assertEquals("3.36", h.text("tvPrice"));
        assertEquals(0, h.find("orders", "id", 3023).getIntValue("status"));

        // The right password sets status 1 and buyMemberId 1001 on the server. It also opens
        // BuyGoldActivity with the order's amount, price, number, seller name and id as String
        // extras.
        h.type("etTradePassword", "123456");
        h.tap("txtbuy");
        assertSame(BuyGoldActivity.class, h.current().getClass());
        assertEquals("50.0", extra("num"));
        assertEquals("3.36", extra("money"));
        assertEquals("GC202607213023", extra("oder"));
        assertEquals("矿工甲", extra("name"));
        assertEquals("3023", extra("id"));
        JSONObject o = h.find("orders", "id", 3023);
        assertEquals(1, o.getIntValue("status"));
        assertEquals(1001, o.getIntValue("buyMemberId"));
    }

    @Test
    public void sellIntoBuyOrderNeedsPasswordAndVerifyCode() throws Exception {
        h.login();
        h.start(KuangFragment.class, null);
        h.row("recyclerviewsend", 0, "txtbuy");
        // The total 320.0 is 100 × 3.2.
        assertEquals("100.0", h.text("txtnums"));
        assertEquals("3.2", h.text("txtjiage"));
        assertEquals("320.0", h.text("txtmoney"));

        // The password alone is refused: the price is still shown and order 3001 stays at status
        // 0.
        h.type("etTradePassword", "123456");
        h.tap("txtbuy");
        assertEquals("3.2", h.text("txtjiage"));
        assertEquals(0, h.find("orders", "id", 3001).getIntValue("status"));

        // With the verify code typed as well, the sale goes through: status 1, sellMemberId 1001,
        // and SaleNewGoldActivity opens with the order's extras.
        h.type("etVerifyCode", "8520");
        h.tap("txtbuy");
        assertSame(SaleNewGoldActivity.class, h.current().getClass());
        assertEquals("100.0", extra("num"));
        assertEquals("3.2", extra("money"));
        assertEquals("GC202607203001", extra("oder"));
        assertEquals("矿工甲", extra("name"));
        assertEquals("3001", extra("id"));
        JSONObject o = h.find("orders", "id", 3001);
        assertEquals(1, o.getIntValue("status"));
        assertEquals(1001, o.getIntValue("sellMemberId"));
    }

    @Test
    public void linksOpenPublishOrdersAndRules() throws Exception {
        h.login();
        h.start(KuangFragment.class, null);
        // The same reljishou id opens PublishBuyGCActivity on the buy list and PublishGCActivity
        // after the switch to 我要买GC, so its target depends on which list is shown.
        h.tap("reljishou");
        assertSame(PublishBuyGCActivity.class, h.current().getClass());
        h.back();
        h.tap("我要买GC");
        h.tap("reljishou");
        assertSame(PublishGCActivity.class, h.current().getClass());
        h.back();
        // The two order links, txtdingdan and txt_exchange_order, both open GoldOderActivity.
        h.tap("txtdingdan");
        assertSame(GoldOderActivity.class, h.current().getClass());
        h.back();
        h.tap("txt_exchange_order");
        assertSame(GoldOderActivity.class, h.current().getClass());
        h.back();
        h.tap("txt_exchange_rule");
        assertSame(WebViewActivity.class, h.current().getClass());
        // The rules link opens WebViewActivity with the flag extra "0".
        assertEquals("0", extra("flag"));
    }
}
