/*
 * Wires JobActivity's layout to its fields, looking each view up by id and casting it to the
 * declared type; a missing or mistyped view throws at bind time. Seven views (back, sign-in, luck,
 * dati, video, lock and friend) send their clicks to the one onViewClicked, which must branch on
 * the passed view's id. The other views, among them three RecyclerViews and a MarqueeView, are
 * only assigned. Binding must follow setContentView, and unbind may run once: it nulls every field
 * and then detaches each listener.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import com.sunfusheng.marqueeview.MarqueeView;

import net.qiujuer.genius.ui.widget.Button;

/**
 * Binds JobActivity's views and routes the clicks of img_back, txtqiandao, luck, dati, video, lock
 * and friend to onViewClicked. unbind reverses both.
 */
public class JobActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private JobActivity target;

  /**
   * The clickable views are also held here, so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View imgBackView;

  private View luckView;

  private View datiView;

  private View videoView;

  private View lockView;

  private View friendView;

  /**
   * Declared last but bound last too; the order of these fields does not affect binding.
   */
  private View txtqiandaoView;

  @UiThread
  public JobActivity_ViewBinding(JobActivity target) {
    // Searches from the decor view, so the whole window, title bar included, must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobActivity_ViewBinding(final JobActivity target, View source) {
    this.target = target;

    View view;
    // When img_back is missing, the exception text quoted here names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener skips taps that arrive before it re-enables itself on the main
    // thread, so one quick double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, with no reference kept in this
    // binding.
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.layoutPublicTips = Utils.findRequiredViewAsType(source, R.id.layout_public_tips, "field 'layoutPublicTips'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // The MarqueeView type check means the layout must use that exact widget class, or binding
    // throws.
    target.marrr = Utils.findRequiredViewAsType(source, R.id.marrr, "field 'marrr'", MarqueeView.class);
    target.ddddd = Utils.findRequiredViewAsType(source, R.id.ddddd, "field 'ddddd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.luck, "field 'luck' and method 'onViewClicked'");
    target.luck = Utils.castView(view, R.id.luck, "field 'luck'", LinearLayout.class);
    luckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati, "field 'dati' and method 'onViewClicked'");
    target.dati = Utils.castView(view, R.id.dati, "field 'dati'", LinearLayout.class);
    datiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the clickable views because bindings follow declaration order; the order does
    // not change the result.
    target.txtsingnums = Utils.findRequiredViewAsType(source, R.id.txtsingnums, "field 'txtsingnums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lock, "field 'lock' and method 'onViewClicked'");
    target.lock = Utils.castView(view, R.id.lock, "field 'lock'", LinearLayout.class);
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend, "field 'friend' and method 'onViewClicked'");
    target.friend = Utils.castView(view, R.id.friend, "field 'friend'", LinearLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtqiandao, "field 'txtqiandao' and method 'onViewClicked'");
    // The cast target is the genius-ui Button, not android.widget.Button, so the layout must
    // declare that widget.
    target.txtqiandao = Utils.castView(view, R.id.txtqiandao, "field 'txtqiandao'", Button.class);
    txtqiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; the CallSuper mark means an override has to invoke it.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobActivity target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first, so activity code running after unbind sees null instead of
    // stale views.
    target.imgBack = null;
    target.titleImg = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.layoutPublicTips = null;
    target.recyclerview = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.marrr = null;
    target.ddddd = null;
    target.luck = null;
    target.dati = null;
    target.video = null;
    target.txtsingnums = null;
    target.lock = null;
    target.friend = null;
    target.txtqiandao = null;

    // Detaching the listeners removes the anonymous listeners, which hold the activity, from the
    // views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    luckView.setOnClickListener(null);
    luckView = null;
    datiView.setOnClickListener(null);
    datiView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    txtqiandaoView.setOnClickListener(null);
    txtqiandaoView = null;
  }
}
