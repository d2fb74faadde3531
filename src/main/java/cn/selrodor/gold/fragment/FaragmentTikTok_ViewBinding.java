/*
 * Connects FaragmentTikTok's view fields to a source view and later clears them. The constructor
 * finds five required views by id and assigns each one to a target field. It also gives imgupvideo
 * a debounced click listener that forwards to target.onViewClicked. unbind nulls those fields and
 * removes the listener. It works once only, because a second call finds target already null and
 * throws.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;
import cn.selrodor.gold.wigde.CustomCircleProgress;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** @noinspection ALL*/
public class FaragmentTikTok_ViewBinding implements Unbinder {
  private FaragmentTikTok target;

  /**
   * Kept separately so unbind can still remove the click listener after target.imgupvideo has been
   * cleared.
   */
  private View imgupvideoView;

  @UiThread
  public FaragmentTikTok_ViewBinding(FaragmentTikTok target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail, and the quoted text names
    // the field in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'mRecyclerView'", RecyclerView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'circleProgress'", CustomCircleProgress.class);
    target.imghongbao = Utils.findRequiredViewAsType(source, R.id.imghongbao, "field 'imghongbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgupvideo, "field 'imgupvideo' and method 'onViewClicked'");
    target.imgupvideo = Utils.castView(view, R.id.imgupvideo, "field 'imgupvideo'", ImageView.class);
    imgupvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaragmentTikTok target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.circleProgress = null;
    target.imghongbao = null;
    target.imgupvideo = null;
    target.smallLabel = null;

    imgupvideoView.setOnClickListener(null);
    imgupvideoView = null;
  }
}
