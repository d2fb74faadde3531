/*
 * Binds the fragment's mRec field to the SwipeRecyclerView with id rec when the binding is built,
 * and sets it back to null in unbind, which throws if called a second time.
 */
package cn.selrodor.gold.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GetMoneyFragment_ViewBinding implements Unbinder {
  private GetMoneyFragment target;

  @UiThread
  public GetMoneyFragment_ViewBinding(GetMoneyFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rec view or that view is not a SwipeRecyclerView.
    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
  }
}
