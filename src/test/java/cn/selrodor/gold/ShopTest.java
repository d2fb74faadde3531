package cn.selrodor.gold;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.selrodor.gold.Activity.EventActivity;
import cn.selrodor.gold.Activity.GoodsInfoActivity;
import cn.selrodor.gold.Activity.NineActivity;
import cn.selrodor.gold.Activity.RankActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop tab (ShopFragment, first page of MainActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final Host host;
    private JSONArray goods;

    public ShopTest() throws Exception {
        host = new Host();
    }

    private void open() throws Exception {
        goods = host.server.db.getJSONArray("zeroGoods");
        host.start(MainActivity.class, null);
    }

    @After
    public void stop() {
        host.close();
    }

    private void assertOpened(Class<? extends Activity> cls, String... extras) {
        Activity a = host.current();
        assertEquals(cls, a.getClass());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], a.getIntent().getStringExtra(extras[i]));
        }
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 2: the banner shows the server's slide goods; tapping an image opens that goods' page. */
    @Test
    public void bannerOpensGoods() throws Exception {
        open();
        ViewGroup banner = (ViewGroup) host.view("banner");
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        assertEquals("家居百货低至5折", ((TextView) banner.getChildAt(1)).getText().toString());
        host.tap("banner");
        assertOpened(GoodsInfoActivity.class, "id", "T3002", "goodsid", "G3002");
    }

    /** Job 3: the entrance grid from the server; url entries, appletIds and the card store. */
    @Test
    public void entranceGridOpensItsScreens() throws Exception {
        open();
        host.tap("9.9包邮");
        assertOpened(NineActivity.class, "name", "9.9包邮");
        host.back();
        host.tap("每日爆款");
        assertOpened(RankActivity.class, "name", "每日爆款", "type", "3");
        host.back();

        // 13 entries at 2 x 5 a page: the url entry is on the second page.
        host.swipe("pagemenu");
        host.tap("兑换规则");
        assertOpened(EventActivity.class, "name", "兑换规则", "url", host.server.baseUrl() + "/h5/exchange-rule.html");
    }

    /** The card store (appletId 209): logged out it opens not logged in; a member's login token names the member. */
    @Test
    public void cardStoreLogsTheMemberIn() throws Exception {
        open();
        ShadowLog.clear();
        host.tap("卡券商城");
        assertTrue(ShadowLog.getLogsForTag("KDFInterface").stream().anyMatch(l -> l.msg.equals("toCardStoreNotLoginActivity")));
        host.login();
        ShadowLog.clear();
        host.tap("卡券商城");
        String login = ShadowLog.getLogsForTag("KDFInterface").stream().filter(l -> l.msg.startsWith("login ")).findFirst().get().msg;
        String token = new String(Base64.decode(login.split(" ")[1], Base64.DEFAULT));
        assertTrue(token, token.startsWith("1001:13800138000:"));
        assertTrue(ShadowLog.getLogsForTag("KDFInterface").stream().anyMatch(l -> l.msg.equals("toCardStoreActivity")));
    }

    /** Job 4: flash-sale rounds; tapping another round highlights it and shows its goods. */
    @Test
    public void flashSaleRoundSwitch() throws Exception {
        open();
        int white = host.current().getResources().getColor(R.color.white);
        RecyclerView rounds = (RecyclerView) host.view("rec_one");
        assertEquals(7, rounds.getAdapter().getItemCount());
        assertEquals(white, ((TextView) row(rounds, 3).findViewById(R.id.txt)).getCurrentTextColor());
        RecyclerView items = (RecyclerView) host.view("rec_two");
        assertEquals(2, items.getAdapter().getItemCount());

        host.row("rec_one", 5);
        assertEquals(white, ((TextView) row(rounds, 5).findViewById(R.id.txt)).getCurrentTextColor());
        assertTrue(white != ((TextView) row(rounds, 3).findViewById(R.id.txt)).getCurrentTextColor());
        assertTrue(text(row(rounds, 5), R.id.txt).endsWith("场\n待开始"));
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("已抢" + goods.getJSONObject(5).get("monthSales"), text(row(items, 0), R.id.txtsale));
    }

    /** Job 5: zero-purchase list (ad slot every tenth row, 点金专享价), pull-to-refresh, new-goods strip. */
    @Test
    public void zeroListRefreshAndNewGoods() throws Exception {
        open();
        RecyclerView strip = (RecyclerView) host.view("recyclerview_home_new");
        assertEquals(goods.size(), strip.getAdapter().getItemCount());
        int best = 0;
        for (int i = 0; i < goods.size(); i++) best = Math.max(best, goods.getJSONObject(i).getIntValue("monthSales"));
        assertEquals("已售:" + best, text(row(strip, 0), R.id.txtsale));
        RecyclerView list = (RecyclerView) host.view("recyclerview_home_list");
        assertEquals(goods.size(), list.getAdapter().getItemCount());
        // 59.9 - 10 at 25%: 12.475 commission; half of it 6.2375 off the price, 30% of it to the member.
        View first = row(list, 0);
        assertEquals("点金专享价￥43.7", text(first, R.id.tv_open_time));
        assertEquals("6.2元", text(first, R.id.txtfan));
        assertEquals("3.7", text(first, R.id.txtfangou));
        assertEquals("市场价￥ 59.9", text(first, R.id.tv_location));
        goods.getJSONObject(0).put("title", "冰丝凉席四件套");
        host.scrollTo("banner");
        host.pull("smartLayout", 300);
        assertEquals("冰丝凉席四件套", text(row(list, 0), R.id.tv_name));
        // a pulled list still shows each goods row as goods, and every tenth as an ad
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals(i > 0 && i % 10 == 0, row(list, i).findViewById(R.id.banner_container).getVisibility() == View.VISIBLE);
            assertEquals(i == 0 || i % 10 != 0, row(list, i).findViewById(R.id.lingoods).getVisibility() == View.VISIBLE);
        }
    }
}
