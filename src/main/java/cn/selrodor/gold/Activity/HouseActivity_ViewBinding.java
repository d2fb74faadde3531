/*
 * Connects HouseActivity's annotated fields to views looked up by id under a root view, and wires
 * the back image's click to onViewClicked through a debounced listener that drops rapid repeat
 * taps. unbind reverses this: it nulls each bound field, removes the click listener and throws if
 * called a second time.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;
import cn.selrodor.gold.wigde.DropDownMenu;

import com.sunfusheng.marqueeview.MarqueeView;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  private View imgBackView;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // With no root given, the activity window's decor view is used, so lookups cover the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has the wrong type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach the listener after the target's own field is nulled.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.marrr = Utils.findRequiredViewAsType(source, R.id.marrr, "field 'marrr'", MarqueeView.class);
    target.marrr1 = Utils.findRequiredViewAsType(source, R.id.marrr1, "field 'marrr1'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseActivity target = this.target;
    // target is cleared on the first call, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.tvRightTitle = null;
    target.titleImg = null;
    target.marrr = null;
    target.marrr1 = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
