/*
 * Runs screens and fragments that the other tests leave out, each test with its own Host. It
 * checks them mostly by counting or finding strings in host.screen(). The h2000dp qualifier makes
 * the device screen 2000dp tall, so more of each page is laid out at once. texts counts how often
 * a quoted text appears in the dump, and line reads the view a ViewFlipper currently shows.
 */
package cn.selrodor.gold;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.selrodor.gold.Activity.ActivonActivity;
import cn.selrodor.gold.Activity.HouseActivity;
import cn.selrodor.gold.fragment.FMBadyDetail;
import cn.selrodor.gold.fragment.FragmentNotice;
import cn.selrodor.gold.fragment.FragmentPlay;
import cn.selrodor.gold.fragment.GameFragment;
import cn.selrodor.gold.fragment.GetMoneyFragment;
import cn.selrodor.gold.fragment.VideoTabFragment;
import cn.selrodor.gold.wigde.DropDownMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Activities page, rental screen and the fragments no screen hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MiscTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** How many shown views show this text. */
    private int texts(String text) {
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts a match even at
        // the very end: a dump holding "x" twice splits into 3 pieces, giving 2.
        return host.screen().split("\"" + text + "\"", -1).length - 1;
    }

    private String line(String marquee) {
        return ((TextView) ((ViewFlipper) host.view(marquee)).getCurrentView()).getText().toString();
    }

    @Test
    public void activitiesPageShowsEightRows() throws Exception {
        host.start(ActivonActivity.class, null);
        assertEquals("活动", host.text("tv_title"));
        assertEquals(8, texts("精彩活动，敬请期待"));
    }

    @Test
    public void rentalMenuPanelsSortBackAndMarquees() throws Exception {
        host.start(HouseActivity.class, null);
        assertEquals("夏天用薄荷绿家装，即高级又清爽...", line("marrr"));
        assertEquals("秋天用薄荷绿家装，即高级又清爽...", line("marrr1"));

        DropDownMenu menu = (DropDownMenu) host.view("dropDownMenu");
        String[][] panels = {{"位置", "综合排序"}, {"价格", "销售升序"}, {"户型", "评价升序"}};
        for (String[] open : panels) {
            host.tap(open[0]);
            for (String[] p : panels) {
                // p == open compares the arrays by reference: the tapped tab's panel item shows
                // once, and the other two panels' items do not show at all.
                assertEquals(p == open ? 1 : 0, texts(p[1]));
            }
        }
        host.tap("位置");
        // Choosing 价格降序 closes the menu and removes the option from the screen. The latest dialog,
        // a ProgressDialog, is left dismissed.
        host.tap("价格降序");
        assertFalse(menu.isShowing());
        assertEquals(0, texts("价格降序"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && !loading.isShowing());

        // With a panel open, the first back only closes the menu and the second finishes the
        // activity.
        host.tap("户型");
        host.back();
        assertFalse(menu.isShowing());
        assertFalse(host.current().isFinishing());
        host.back();
        assertTrue(host.current().isFinishing());
    }

    @Test
    public void unhostedFragmentsShowTheirViews() throws Exception {
        // Each row is a fragment class followed by strings the dump must contain. Quoted entries
        // are shown text, and the others are view id names, some followed by the view class in
        // parentheses.
        Object[][] cases = {{FMBadyDetail.class, "\"暂无内容\""}, {FragmentPlay.class, "\"暂无内容\""}, {FragmentNotice.class, "\"暂无内容\""},
                {GameFragment.class, "img_bac", "tv_search", "\"搜索\"", "img_msg", "smartLayout"},
                {GetMoneyFragment.class, "rec (SwipeRecyclerView)"}, {VideoTabFragment.class, "view_fit", "smallLabel", "rec (RecyclerView)"}};
        for (Object[] c : cases) {
            host.start((Class<?>) c[0], null);
            String screen = host.screen();
            for (int i = 1; i < c.length; i++) {
                // The failure message names the class and the string that was not found.
                assertTrue(c[0] + " " + c[i], screen.contains((String) c[i]));
            }
        }
    }
}
