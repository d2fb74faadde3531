package cn.selrodor.gold;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;
import cn.selrodor.gold.net.Url;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric as the app's host: starts the backend stand-in, points the app at it, starts screens, plays user
 * steps and prints what the screen shows. Used by the launcher (the README's start command) and the tests.
 */
public class Host {
    public final BackendServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public Host() throws Exception {
        server = BackendServer.start();
        SPUtils.getInstance().clear(); // utilcode keeps its SharedPreferences across tests
        Url.baseUrl = server.baseUrl();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0); // the first frame shows
            return info;
        });
    }

    /** Starts an activity, or hosts a fragment (newInstance(arg) when it has one) in a bare activity. */
    public Activity start(Class<?> cls, String arg, String... extras) throws Exception {
        if (Fragment.class.isAssignableFrom(cls)) {
            Fragment f;
            try {
                f = (Fragment) cls.getMethod("newInstance", String.class).invoke(null, arg);
            } catch (NoSuchMethodException e) {
                f = (Fragment) cls.newInstance();
            }
            ActivityController<Bare> c = Robolectric.buildActivity(Bare.class).setup();
            c.get().getSupportFragmentManager().beginTransaction().add(1, f).commitNow();
            return push(c);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return push(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup());
    }

    private Activity push(ActivityController<? extends Activity> c) {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(c);
        settle();
        return c.get();
    }

    /** Ends a run: destroys the open screens (they let go of EventBus and their timers) and stops the server. */
    public void close() {
        if (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Lets the app run: main-thread work and network replies, until the server has been quiet a while. */
    public void settle() {
        long end = System.currentTimeMillis() + 5000;
        int seen = -1, quiet = 0;
        while ((quiet < 4 || running() > 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            int n = server.requests();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
        follow();
    }

    /** The app's HTTP calls still running (RxHttp runs them on the client the App gave it). */
    private static int running() {
        OkHttpClient client = ReflectionHelpers.getStaticField(RxHttp.class, "client");
        return client.dispatcher().runningCallsCount();
    }

    /** Opens the activity the current one started, or goes back to the previous one when it finished. */
    private void follow() {
        Activity a = current();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next != null) {
            try {
                push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        } else if (a.isFinishing() && stack.size() > 1) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            settle();
        }
    }

    public View view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View found = find(a.getWindow().getDecorView(), id);
        if (found == null) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) found = find(d.getWindow().getDecorView(), id);
        }
        if (found == null) throw new IllegalArgumentException("no visible view " + idName);
        return found;
    }

    private static View find(View v, int id) {
        if (!shown(v)) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    public void tap(String idName) {
        view(idName).performClick();
        settle();
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    public void row(String idName, int position) {
        RecyclerView rv = (RecyclerView) view(idName);
        rv.scrollToPosition(position);
        settle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Scrolls a view into sight, as a user does before tapping it. */
    public void scrollTo(String idName) {
        Activity a = current();
        View v = a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
    }

    /** Drags a finger dy pixels over a view: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    public void pull(String idName, int dy) {
        View v = view(idName);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(0, 0, actions[i], 10, 200 + (i == 0 ? 0 : dy), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    public void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Plays steps such as "tap:lingvall", "type:edt_nums=100", "row:recyclerview=0", "scroll:txtlook", "back", "wait:500". */
    public void play(String step) {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        String[] p = arg.split("=", 2);
        switch (kv[0]) {
            case "tap": tap(arg); break;
            case "type": type(p[0], p[1]); break;
            case "row": row(p[0], Integer.parseInt(p[1])); break;
            case "scroll": scrollTo(arg); break;
            case "back": back(); break;
            case "wait": waitMs(Long.parseLong(arg)); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The visible screen: the activity, its views (id name, class, text), open dialogs and the last toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + current().getClass().getName()
                + (current().isFinishing() ? " (finished)" : "") + "\n");
        dump(current().getWindow().getDecorView(), 0, sb);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                sb.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
                dump(d.getWindow().getDecorView(), 0, sb);
            }
        }
        String toast = toast();
        if (toast != null) sb.append("-- toast: ").append(toast).append('\n');
        return sb.toString();
    }

    /** The latest toast's text (utilcode's ToastUtils shows its text in a view of its own). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (!shown(v)) return;
        String id = "";
        if (v.getId() > 0) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean group = v instanceof ViewGroup;
        if (!id.isEmpty() || (text != null && text.length() > 0) || !group) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(id.isEmpty() ? "-" : id).append(" (").append(v.getClass().getSimpleName()).append(')');
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (group) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    /** A bare activity that hosts a fragment no screen of the app hosts. */
    public static class Bare extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(1);
            setContentView(root);
        }
    }
}
