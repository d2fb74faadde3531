/*
 * Sets Card3Fragment's recyclerview field from an inflated view and clears it again in unbind; one
 * instance covers a single bind and unbind cycle.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

/**
 * Binds recyclerview; the layout must hold it as a RecyclerView, or construction fails.
 */
public class Card3Fragment_ViewBinding implements Unbinder {
  private Card3Fragment target;

  @UiThread
  public Card3Fragment_ViewBinding(Card3Fragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Card3Fragment target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from keeping the old view after unbinding.
    target.recyclerview = null;
  }
}
