/*
 * Assigns the fragment's recyclerview and smallLabel fields from the inflated layout when
 * constructed. unbind nulls them so the fragment no longer holds its old views.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds recyclerview and smallLabel. Both must be in the layout
 * with these types, or construction fails.
 */
public class GoldOderOneFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value makes any later unbind throw.
   */
  private GoldOderOneFragment target;

  @UiThread
  public GoldOderOneFragment_ViewBinding(GoldOderOneFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldOderOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above instead of clearing them
    // again.
    this.target = null;

    target.recyclerview = null;
    target.smallLabel = null;
  }
}
