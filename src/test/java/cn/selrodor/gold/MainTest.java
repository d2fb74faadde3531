/*
 * Drives MainActivity through a Host to check the bottom tabs and the video feed tied to them.
 * JUnit builds a new instance for each test method, so each test gets a fresh Host from the
 * constructor, and stop() closes it afterwards. The test first reads the four tab labels. It then
 * taps the video tab, waits on the shared Jzvd player and checks that going back to the home tab
 * changes the sticky FragmentBus id and pauses that same MediaPlayer.
 */
package cn.selrodor.gold;

import android.media.MediaPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.selrodor.gold.Bean.FragmentBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Host host;

    public MainTest() throws Exception {
        host = new Host();
    }

    @After
    public void stop() {
        host.close();
    }

    /** Job 1: the four tabs; 视频 posts the sticky FragmentBus 0 and plays the feed, leaving it pauses the feed. */
    @Test
    public void tabsPlayAndPauseTheFeed() throws Exception {
        host.start(MainActivity.class, null);
        // The array holds pairs of view id name and expected label: at i = 0 the loop reads
        // txthome and expects 首页, at i = 2 it reads txtvideo and expects 视频.
        String[] names = {"txthome", "首页", "txtvideo", "视频", "txtkuang", "矿场", "txtmine", "我的"};
        for (int i = 0; i < names.length; i += 2) {
            assertEquals(names[i + 1], host.text(names[i]));
        }
        host.tap("txtvideo");
        assertEquals(0, EventBus.getDefault().getStickyEvent(FragmentBus.class).getId());
        // Kept in a local so that, after leaving the tab, the same player and its MediaPlayer are
        // checked.
        Jzvd player = Jzvd.CURRENT_JZVD;
        // At most 50 waits of 100 ms each, 5 s in all, for the player to reach STATE_PREPARED
        // before isPlaying is checked.
        for (int i = 0; i < 50 && player.state != Jzvd.STATE_PREPARED; i++) host.waitMs(100);
        MediaPlayer media = ((JZMediaSystem) player.mediaInterface).mediaPlayer;
        assertTrue(media.isPlaying());

        host.tap("txthome");
        assertEquals(1, EventBus.getDefault().getStickyEvent(FragmentBus.class).getId());
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        assertFalse(media.isPlaying());
    }
}
