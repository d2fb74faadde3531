/*
 * Looks up nine views by resource id in the fragment's inflated layout and assigns them to the
 * GameFragment's fields, then clears those fields again on unbind. The constructor must run on the
 * UI thread after the layout exists. Each lookup throws if its id is missing or the view has
 * another type. unbind may be called only once per binding.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import com.cmcm.cmgame.GameView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private GameFragment target;

  @UiThread
  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", LinearLayout.class);
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    target.linnn = Utils.findRequiredViewAsType(source, R.id.linnn, "field 'linnn'", LinearLayout.class);
    target.rec_base = Utils.findRequiredViewAsType(source, R.id.recyclerview_home, "field 'rec_base'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.gameView, "field 'gameView'", GameView.class);
    target.sdfdsf = Utils.findRequiredViewAsType(source, R.id.sdfdsf, "field 'sdfdsf'", LinearLayout.class);
    target.imgBac = Utils.findRequiredViewAsType(source, R.id.img_bac, "field 'imgBac'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so they can be collected
    // once the view is gone.
    target.tvLocation = null;
    target.tvSearch = null;
    target.imgMsg = null;
    target.linnn = null;
    target.rec_base = null;
    target.smartLayout = null;
    target.gameView = null;
    target.sdfdsf = null;
    target.imgBac = null;
  }
}
