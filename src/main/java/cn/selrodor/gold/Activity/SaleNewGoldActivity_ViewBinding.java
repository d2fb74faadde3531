/*
 * Connects SaleNewGoldActivity's annotated view fields and click handler to the views of its
 * layout, and later undoes that connection. The constructor looks up each view by id under a root
 * view, casts it to the field's type and assigns it; seven of those views also get a debouncing
 * click listener that forwards to onViewClicked, and they are kept in this object's View fields.
 * unbind nulls the activity's fields, detaches those listeners and drops the kept views, and it
 * may be called only once per instance.
 */
package cn.selrodor.gold.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

public class SaleNewGoldActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SaleNewGoldActivity target;

  /**
   * Each View field here keeps one clickable view so unbind can remove its listener; no other view
   * is held by this object.
   */
  private View view7f090295;

  private View view7f0905c8;

  private View view7f0905ee;

  private View view7f090339;

  private View view7f09033f;

  private View view7f090622;

  private View view7f09066f;

  @UiThread
  public SaleNewGoldActivity_ViewBinding(SaleNewGoldActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleNewGoldActivity_ViewBinding(final SaleNewGoldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description, when the id is
    // absent under source, and castView throws when the view has a different type; fields assigned
    // before the failure stay set.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090295 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable runnable that it posts to
    // the view has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept by this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.txttime = Utils.findRequiredViewAsType(source, R.id.txttime, "field 'txttime'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt5, "field 'txt5' and method 'onViewClicked'");
    target.txt5 = Utils.castView(view, R.id.txt5, "field 'txt5'", TextView.class);
    view7f0905ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linname, "field 'linname' and method 'onViewClicked'");
    target.linname = Utils.castView(view, R.id.linname, "field 'linname'", LinearLayout.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgpay = Utils.findRequiredViewAsType(source, R.id.imgpay, "field 'imgpay'", ImageView.class);
    target.txtpay = Utils.findRequiredViewAsType(source, R.id.txtpay, "field 'txtpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linpay, "field 'linpay' and method 'onViewClicked'");
    target.linpay = Utils.castView(view, R.id.linpay, "field 'linpay'", LinearLayout.class);
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the activity layout's txtcancle; the dialogs' views with the same id are looked up
    // in their own inflated layouts and are never bound here.
    view = Utils.findRequiredView(source, R.id.txtcancle, "field 'txtcancle' and method 'onViewClicked'");
    target.txtcancle = Utils.castView(view, R.id.txtcancle, "field 'txtcancle'", TextView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtsurepay, "field 'txtsurepay' and method 'onViewClicked'");
    target.txtsurepay = Utils.castView(view, R.id.txtsurepay, "field 'txtsurepay'", TextView.class);
    view7f09066f = view;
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
    SaleNewGoldActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else keeps the binding marked as released even if a later
    // step fails.
    this.target = null;

    // After this, the activity's bound fields are null, so any code that reads them afterwards
    // gets a NullPointerException.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.titleImg = null;
    target.txttime = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt5 = null;
    target.txt4 = null;
    target.txt6 = null;
    target.linname = null;
    target.imgpay = null;
    target.txtpay = null;
    target.linpay = null;
    target.txtcancle = null;
    target.txtsurepay = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0905ee.setOnClickListener(null);
    view7f0905ee = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f09066f.setOnClickListener(null);
    view7f09066f = null;
  }
}
