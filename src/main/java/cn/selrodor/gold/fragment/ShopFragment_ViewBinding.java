/*
 * Looks up eleven views in an inflated layout by id and assigns each to a field of ShopFragment,
 * then sets all eleven back to null in unbind. No listeners are attached, so releasing the
 * bindings only clears fields.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;
import cn.selrodor.gold.wigde.IndicatorView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

/**
 * Binds ShopFragment's view fields from an inflated layout and clears them again in unbind. One
 * instance serves a single bind and unbind cycle.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign that the bindings were
   * already cleared.
   */
  private ShopFragment target;

  /**
   * Must run on the main thread with source already inflated. Each lookup throws
   * IllegalStateException if its id is missing or the view is not of the requested class, and the
   * message quotes the field name.
   */
  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerviewHomeNew = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_new, "field 'recyclerviewHomeNew'", RecyclerView.class);
    target.recyclerviewHomeList = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_list, "field 'recyclerviewHomeList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recOne = Utils.findRequiredViewAsType(source, R.id.rec_one, "field 'recOne'", RecyclerView.class);
    target.recTwo = Utils.findRequiredViewAsType(source, R.id.rec_two, "field 'recTwo'", RecyclerView.class);
    // Field names and ids differ here: mPageMenuLayout comes from pagemenu and
    // entranceIndicatorView from main_home_entrance_indicator. A change to either layout id must
    // also be made on these lines.
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.txtss = Utils.findRequiredViewAsType(source, R.id.txtss, "field 'txtss'", TextView.class);
    target.relbottomshow = Utils.findRequiredViewAsType(source, R.id.relbottomshow, "field 'relbottomshow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second call finds target already null and throws, because the next line nulls it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, clearing these eleven fields is the whole release; the views
    // themselves are left unchanged.
    target.banner = null;
    target.recyclerviewHomeNew = null;
    target.recyclerviewHomeList = null;
    target.smartLayout = null;
    target.recOne = null;
    target.recTwo = null;
    target.mPageMenuLayout = null;
    target.entranceIndicatorView = null;
    target.close = null;
    target.txtss = null;
    target.relbottomshow = null;
  }
}
