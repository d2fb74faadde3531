/*
 * Connects MineGroupActivity's annotated fields to views in its window and routes clicks on
 * img_back to onViewClicked. The constructor looks up each id and fails if a view is missing or
 * has the wrong type. unbind reverses this by nulling every field and removing the click listener,
 * and it may run only once.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineGroupActivity_ViewBinding implements Unbinder {
  private MineGroupActivity target;

  /**
   * Kept so unbind can detach the click listener from the img_back view.
   */
  private View view7f090295;

  @UiThread
  public MineGroupActivity_ViewBinding(MineGroupActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineGroupActivity_ViewBinding(final MineGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if img_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090295 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.imgHeadInfo = Utils.findRequiredViewAsType(source, R.id.img_head_info, "field 'imgHeadInfo'", CircleImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.txtphone = Utils.findRequiredViewAsType(source, R.id.txtphone, "field 'txtphone'", TextView.class);
    target.txthuozong = Utils.findRequiredViewAsType(source, R.id.txthuozong, "field 'txthuozong'", TextView.class);
    target.txthuoqda = Utils.findRequiredViewAsType(source, R.id.txthuoqda, "field 'txthuoqda'", TextView.class);
    target.txthuoxiao = Utils.findRequiredViewAsType(source, R.id.txthuoxiao, "field 'txthuoxiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGroupActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.titleImg = null;
    target.recyclerview = null;
    target.imgHeadInfo = null;
    target.txtname = null;
    target.txtphone = null;
    target.txthuozong = null;
    target.txthuoqda = null;
    target.txthuoxiao = null;

    // Removing the listener stops the view from keeping a reference back to the activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
