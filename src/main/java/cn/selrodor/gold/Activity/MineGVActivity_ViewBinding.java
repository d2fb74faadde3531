/*
 * Connects MineGVActivity to its layout. It fills each annotated field from the view hierarchy and
 * sends clicks on the back icon and the exchange button to onViewClicked. unbind clears the fields
 * and listeners and may be called only once per instance.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

public class MineGVActivity_ViewBinding implements Unbinder {
  private MineGVActivity target;

  private View imgBackView;

  private View btnduiView;

  @UiThread
  public MineGVActivity_ViewBinding(MineGVActivity target) {
    // The decor view is the root searched, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineGVActivity_ViewBinding(final MineGVActivity target, View source) {
    this.target = target;

    View view;
    // A missing view id makes findRequiredView throw, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can still reach the view to remove its listener.
    imgBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled,
    // which stops a double tap from opening DuiGVActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.txtall = Utils.findRequiredViewAsType(source, R.id.txtall, "field 'txtall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btndui, "field 'btndui' and method 'onViewClicked'");
    target.btndui = Utils.castView(view, R.id.btndui, "field 'btndui'", Button.class);
    btnduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGVActivity target = this.target;
    // target is set to null below, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.titleImg = null;
    target.txtall = null;
    target.btndui = null;
    target.recyclerview = null;

    // Detaching the listeners releases their captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnduiView.setOnClickListener(null);
    btnduiView = null;
  }
}
