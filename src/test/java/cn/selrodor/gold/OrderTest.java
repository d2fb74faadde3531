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

import cn.selrodor.gold.Activity.GoldOderActivity;
import cn.selrodor.gold.Activity.PayForSalerActivity;
import cn.selrodor.gold.Activity.SaleNewGoldActivity;
import cn.selrodor.gold.Activity.ServiceOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My GC orders: the tabs of GoldOderActivity / ServiceOrderActivity and what their rows open. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private void tab(int i) {
        ViewPager pager = (ViewPager) host.view("viewpager");
        ((ViewGroup) host.view("xTabLayout")).getChildAt(i).performClick();
        host.waitMs(1000);
        // the pager scrolls on drawn frames, and Robolectric draws none: two frames end the scroll
        pager.computeScroll();
        pager.computeScroll();
        host.settle();
    }

    /** The shown rows as "sdafs txtpub txtnums txtdanjia txttime", one per line. */
    private String rows() {
        RecyclerView rv = (RecyclerView) host.view("recyclerview");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            for (String id : new String[]{"sdafs", "txtpub", "txtnums", "txtdanjia", "txttime"}) {
                TextView t = row.findViewById(row.getResources().getIdentifier(id, "id", "cn.selrodor.gold"));
                sb.append(t == null ? "?" : t.getText()).append(id.equals("txttime") ? "\n" : " ");
            }
        }
        return sb.toString();
    }

    @Test
    public void eachTabListsTheMembersOrdersOfItsType() throws Exception {
        host.start(GoldOderActivity.class, null);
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
        assertEquals("3.25  GC202607213047 3047", in.getStringExtra("money") + " " + in.getStringExtra("name") + " "
                + in.getStringExtra("oder") + " " + in.getStringExtra("id"));
    }

    @Test
    public void emptyListOffersTheMainScreen() throws Exception {
        synchronized (host.server.db) {
            host.server.db.getJSONArray("orders").removeIf(o -> ((JSONObject) o).getIntValue("buyMemberId") == 1001
                    || ((JSONObject) o).getIntValue("sellMemberId") == 1001);
        }
        host.start(GoldOderActivity.class, null);
        assertEquals("去逛逛", ((TextView) host.view("btn_GG")).getText().toString());
        host.tap("btn_GG");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void serviceOrderOpensAtItsType() throws Exception {
        String[][] cases = {{"0", "0", " 待放币 60"}, {"1", "2", "GC售出 待放币 60"}, {"2", "3", "GC交易中 待放币 60"}, {"3", "4", "GC交易完成 待付款 200"}};
        for (String[] c : cases) {
            host.start(ServiceOrderActivity.class, null, "TYPE", c[0]);
            assertEquals(c[1], String.valueOf(((ViewPager) host.view("viewpager")).getCurrentItem()));
            assertTrue(rows(), rows().startsWith(c[2]));
            host.back();
        }
    }
}
