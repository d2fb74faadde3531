/*
 * Connects each view of DuiGVActivity's layout to the activity's field of the same name, looking
 * it up by id and checking its type. Clicks on five of those views all go to the one onViewClicked
 * method, which tells them apart by the view it receives. The constructor must run after the
 * content view is set, because a lookup throws when an id is absent. unbind then clears every
 * field and listener, and it may run only once.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

/**
 * Binds DuiGVActivity's views and routes the clicks of img_back, rel_change, sdfsdf, btnsure and
 * txtquanbu to onViewClicked. unbind reverses both.
 */
public class DuiGVActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private DuiGVActivity target;

  /**
   * The clickable views are also held here, so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View imgBackView;

  private View relChangeView;

  private View btnsureView;

  private View sdfsdfView;

  private View txtquanbuView;

  @UiThread
  public DuiGVActivity_ViewBinding(DuiGVActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiGVActivity_ViewBinding(final DuiGVActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, and it appears in the exception thrown
    // when the id is missing or of another type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single step, and no reference to them
    // is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.txttoone = Utils.findRequiredViewAsType(source, R.id.txttoone, "field 'txttoone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_change, "field 'relChange' and method 'onViewClicked'");
    target.relChange = Utils.castView(view, R.id.rel_change, "field 'relChange'", RelativeLayout.class);
    relChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txttotwo = Utils.findRequiredViewAsType(source, R.id.txttotwo, "field 'txttotwo'", TextView.class);
    target.txtusernums = Utils.findRequiredViewAsType(source, R.id.txtusernums, "field 'txtusernums'", TextView.class);
    target.edtNums = Utils.findRequiredViewAsType(source, R.id.edt_nums, "field 'edtNums'", EditText.class);
    target.txtshouxufei = Utils.findRequiredViewAsType(source, R.id.txtshouxufei, "field 'txtshouxufei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClicked'");
    target.btnsure = Utils.castView(view, R.id.btnsure, "field 'btnsure'", Button.class);
    btnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdfsdf, "field 'sdfsdf' and method 'onViewClicked'");
    target.sdfsdf = Utils.castView(view, R.id.sdfsdf, "field 'sdfsdf'", LinearLayout.class);
    sdfsdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtquanbu, "field 'txtquanbu' and method 'onViewClicked'");
    target.txtquanbu = Utils.castView(view, R.id.txtquanbu, "field 'txtquanbu'", TextView.class);
    txtquanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field first, so the null check and the clearing below work on the same object.
    DuiGVActivity target = this.target;
    // A second unbind fails loudly here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before anything else is released.
    this.target = null;

    // After this, activity code that reads a bound field gets null.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.titleImg = null;
    target.txttoone = null;
    target.relChange = null;
    target.txttotwo = null;
    target.txtusernums = null;
    target.edtNums = null;
    target.txtshouxufei = null;
    target.btnsure = null;
    target.sdfsdf = null;
    target.txtquanbu = null;

    // Detaching the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    relChangeView.setOnClickListener(null);
    relChangeView = null;
    btnsureView.setOnClickListener(null);
    btnsureView = null;
    sdfsdfView.setOnClickListener(null);
    sdfsdfView = null;
    txtquanbuView.setOnClickListener(null);
    txtquanbuView = null;
  }
}
