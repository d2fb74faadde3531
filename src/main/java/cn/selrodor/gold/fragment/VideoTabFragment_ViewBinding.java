/*
 * Binds three view fields of a VideoTabFragment to views found under a source view, and clears
 * them again in unbind. The constructor must run first, and unbind may run only once.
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

public class VideoTabFragment_ViewBinding implements Unbinder {
    private VideoTabFragment target;

    @UiThread
    public VideoTabFragment_ViewBinding(VideoTabFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers throw when the id is absent or the view has the wrong
        // type, naming the field in the message.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smartLayout'", SmartRefreshLayout.class);
        target.viewFit = Utils.findRequiredView(source, R.id.view_fit, "field 'viewFit'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind call hit the check above and throw.
        this.target = null;

        target.smartLayout = null;
        target.viewFit = null;
        target.recyclerView = null;
    }
}
