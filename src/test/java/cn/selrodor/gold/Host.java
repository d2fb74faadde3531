package cn.selrodor.gold;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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
import cn.jzvd.Jzvd;
import cn.selrodor.gold.Activity.LoginUserActivity;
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
    private TextureView surfaced;
    private Canvas canvas;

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

    /** The screen class of a name: a class name, or a short one in the app's packages. */
    public static Class<?> screenClass(String name) {
        for (String pkg : new String[]{"", "cn.selrodor.gold.", "cn.selrodor.gold.Activity.", "cn.selrodor.gold.fragment."}) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new IllegalArgumentException("no screen " + name);
    }

    /** Logs the seeded member in through the app's login screen, as a user does before the member's jobs. */
    public void login() throws Exception {
        start(LoginUserActivity.class, null);
        type("edt_mobile", "13800138000");
        type("edt_password", "gold123");
        tap("btn_login");
        if (current() instanceof LoginUserActivity) stack.pop().pause().stop().destroy();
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
            surface();
            frame();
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

    /** Draws the window, as a display does each frame: pagers and scrollers move on drawn frames, and Robolectric draws none. */
    private void frame() {
        View root = current().getWindow().getDecorView();
        if (canvas == null && root.getWidth() > 0) {
            canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        }
        if (canvas != null) root.draw(canvas);
    }

    /** Gives the playing video its surface, as a device's display does once the player's view is shown. */
    private void surface() {
        Jzvd player = Jzvd.CURRENT_JZVD;
        if (player != null && player.textureView != null && player.textureView != surfaced
                && player.getRootView() == current().getWindow().getDecorView()
                && player.textureView.getSurfaceTextureListener() != null) {
            surfaced = player.textureView;
            surfaced.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(1), 320, 420);
        }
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
                // another app's screen (WeChat's, for a share): it opens outside this app
            }
        } else if (a.isFinishing() && stack.size() > 1) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            settle();
        }
    }

    /** The view with this id name or, when there is none, showing this text: on screen or scrolled off it, not on another page. */
    public View view(String name) {
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        Dialog d = ShadowDialog.getLatestDialog();
        View[] roots = {a.getWindow().getDecorView(), d != null && d.isShowing() ? d.getWindow().getDecorView() : null};
        for (String text : new String[]{null, name}) {
            for (View root : roots) {
                View found = root == null ? null : findView(root, id, text);
                if (found != null) return found;
            }
        }
        throw new IllegalArgumentException("no visible view " + name);
    }

    private static View findView(View v, int id, String text) {
        if (!reachable(v)) return null;
        if (text == null ? v.getId() == id : v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = findView(g.getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Shown, or below or above the fold of a scrolling view: not on another page of a pager. */
    private static boolean reachable(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getVisibility() == View.VISIBLE && (v.getWidth() == 0 || at[0] + v.getWidth() > 0 && at[0] < v.getRootView().getWidth());
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    /** The text of the shown view name. */
    public String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** The backend's row of table whose key has this value. */
    public JSONObject find(String table, String key, Object value) {
        synchronized (server.db) {
            for (Object o : server.db.getJSONArray(table)) {
                if (String.valueOf(value).equals(((JSONObject) o).getString(key))) return (JSONObject) o;
            }
        }
        return null;
    }

    /** A finger's tap at the centre of the view: it reaches what is clickable there. */
    public void tap(String name) {
        touch(view(name));
    }

    private void touch(View v) {
        float[] at = centre(v);
        gesture(v.getRootView(), at[0], at[1], 0, 0);
    }

    /** The view's centre in its window, once it is scrolled into sight as a user does. */
    private float[] centre(View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight() / 2) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** Touches the window at x, y and, when dx or dy is given, drags that far before lifting, as a swipe does. */
    private void gesture(View root, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        int steps = dx == 0 && dy == 0 ? 0 : 10;
        for (int i = -1; i <= steps; i++) {
            int action = i < 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.max(i, 0) / 10f;
            MotionEvent e = MotionEvent.obtain(t, t + 10 * Math.max(i, 0), action, x + dx * f, y + dy * f, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** A finger swipes a pager or paged list on to its next page. */
    public void swipe(String name) {
        View v = view(name);
        float[] at = centre(v);
        boolean across = across(v);
        gesture(v.getRootView(), at[0], at[1], across ? -v.getWidth() * 0.6f : 0, across ? 0 : -v.getHeight() * 0.6f);
        waitMs(1000);
    }

    private static boolean across(View v) {
        if (v.canScrollHorizontally(1)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (across(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    /** Taps row position of a list or, when inner names an id, that view inside the row. */
    public void row(String idName, int position, String inner) {
        RecyclerView rv = (RecyclerView) view(idName);
        rv.scrollToPosition(position);
        settle();
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        if (inner == null) {
            item.performClick();
            settle();
        } else {
            touch(item.findViewById(item.getResources().getIdentifier(inner, "id", item.getContext().getPackageName())));
        }
    }

    public void row(String idName, int position) {
        row(idName, position, null);
    }

    /** Scrolls a view into sight, as a user does before tapping it. */
    public void scrollTo(String name) {
        centre(view(name));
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

    /**
     * Plays steps such as "tap:lingvall", "tap:我要买GC", "type:edt_nums=100", "row:recyclerview=0", "row:recyclerviewsale=2/txtbuy",
     * "scroll:txtlook", "pull:smartLayout=300", "swipe:rv_tiktok", "start:DuiGVActivity=name1=GV,name2=GC", "back", "wait:500".
     */
    public void play(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        String[] p = arg.split("=", 2);
        switch (kv[0]) {
            case "tap": tap(arg); break;
            case "type": type(p[0], p[1]); break;
            case "row":
                String[] r = p[1].split("/", 2);
                row(p[0], Integer.parseInt(r[0]), r.length > 1 ? r[1] : null);
                break;
            case "pull": pull(p[0], Integer.parseInt(p[1])); break;
            case "swipe": swipe(arg); break;
            case "start": start(screenClass(p[0]), null, p.length > 1 ? p[1].split("[=,]") : new String[0]); break;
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
