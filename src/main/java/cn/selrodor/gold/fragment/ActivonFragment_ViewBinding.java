/*
 * Sets ActivonFragment's recyclerview field from an inflated view and clears it again in unbind;
 * one instance serves one bind and unbind cycle.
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
public class ActivonFragment_ViewBinding implements Unbinder {
  private ActivonFragment target;

  @UiThread
  public ActivonFragment_ViewBinding(ActivonFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivonFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from holding the old view after unbinding.
    target.recyclerview = null;
  }
}
