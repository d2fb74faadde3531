/*
 * Wires KuangFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's matching field. For nine of those views it also attaches a click
 * listener that forwards to the fragment's single onViewClicked handler. unbind reverses this by
 * nulling the fragment's fields and then removing those listeners, and it can succeed only once
 * per instance.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;
import cn.selrodor.gold.wigde.CustomnewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class KuangFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that the bindings
   * were already cleared.
   */
  private KuangFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, because unbind nulls
   * those fields before it detaches listeners and still needs to reach the views.
   */
  private View linguizeClickView;
  private View txtdingdanClickView;
  private View txtExchangeRuleClickView;
  private View txtExchangeOrderClickView;
  private View reljishouClickView;
  private View txtlookClickView;
  private View linwakuangClickView;
  private View goshenqikuangClickView;
  private View watchAdvertisementClickView;

  /**
   * Must run on the main thread with source already inflated, since it reads views and sets their
   * listeners.
   */
  @UiThread
  public KuangFragment_ViewBinding(final KuangFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The view is found first as a plain View
    // and then cast to the field's type, so the error message for a missing id or a wrong type
    // names both the field and the click method.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, quoting the field name in the message. A layout lacking any
    // of these ids therefore fails the bind instead of leaving a null field.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTabLayout, "field 'xTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.linguize, "field 'linguize' and method 'onViewClicked'");
    target.linguize = Utils.castView(view, R.id.linguize, "field 'linguize'", LinearLayout.class);
    linguizeClickView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs the re-enable posted by the first click, so a fast double tap calls onViewClicked once.
    // The anonymous class captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners pass the clicked view to this same handler, so it must tell them
        // apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.txtdati = Utils.findRequiredViewAsType(source, R.id.txtdati, "field 'txtdati'", TextView.class);
    target.txtnowall = Utils.findRequiredViewAsType(source, R.id.txtnowall, "field 'txtnowall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtdingdan, "field 'txtdingdan' and method 'onViewClicked'");
    target.txtdingdan = Utils.castView(view, R.id.txtdingdan, "field 'txtdingdan'", TextView.class);
    txtdingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as linguize: find as View, cast, keep the view for unbind, and forward clicks
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_exchange_rule, "field 'txt_exchange_rule' and method 'onViewClicked'");
    target.txt_exchange_rule = Utils.castView(view, R.id.txt_exchange_rule, "field 'txt_exchange_rule'", TextView.class);
    txtExchangeRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_exchange_order, "field 'txt_exchange_order' and method 'onViewClicked'");
    target.txt_exchange_order = Utils.castView(view, R.id.txt_exchange_order, "field 'txt_exchange_order'", TextView.class);
    txtExchangeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtqujian = Utils.findRequiredViewAsType(source, R.id.txtqujian, "field 'txtqujian'", TextView.class);
    target.txtpricetoday = Utils.findRequiredViewAsType(source, R.id.txtpricetoday, "field 'txtpricetoday'", TextView.class);
    target.txtnumstoday = Utils.findRequiredViewAsType(source, R.id.txtnumstoday, "field 'txtnumstoday'", TextView.class);
    target.imgcard = Utils.findRequiredViewAsType(source, R.id.imgcard, "field 'imgcard'", ImageView.class);
    target.txttxt = Utils.findRequiredViewAsType(source, R.id.txttxt, "field 'txttxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reljishou, "field 'reljishou' and method 'onViewClicked'");
    target.reljishou = Utils.castView(view, R.id.reljishou, "field 'reljishou'", RelativeLayout.class);
    reljishouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtlook, "field 'txtlook' and method 'onViewClicked'");
    target.txtlook = Utils.castView(view, R.id.txtlook, "field 'txtlook'", TextView.class);
    txtlookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners need only the typed lookup, and none of these lookups depends on
    // another, so their order here does not matter.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.marrr = Utils.findRequiredViewAsType(source, R.id.marrr, "field 'marrr'", MarqueeView.class);
    target.txtrichan = Utils.findRequiredViewAsType(source, R.id.txtrichan, "field 'txtrichan'", TextView.class);
    target.ddddd = Utils.findRequiredViewAsType(source, R.id.ddddd, "field 'ddddd'", ImageView.class);
    target.layoutPublicTips = Utils.findRequiredViewAsType(source, R.id.layout_public_tips, "field 'layoutPublicTips'", RelativeLayout.class);
    target.recyclerviewsend = Utils.findRequiredViewAsType(source, R.id.recyclerviewsend, "field 'recyclerviewsend'", RecyclerView.class);
    target.recyclerviewsale = Utils.findRequiredViewAsType(source, R.id.recyclerviewsale, "field 'recyclerviewsale'", RecyclerView.class);
    // Three SmartRefreshLayout fields, smallLabel, smallLabe2 and smallLabel0, come from three
    // distinct ids, here and further down.
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
    target.smallLabe2 = Utils.findRequiredViewAsType(source, R.id.smallLabe2, "field 'smallLabe2'", SmartRefreshLayout.class);
    // The view under this id must be a CustomnewPager or a subclass of it, since the lookup checks
    // the class and throws otherwise.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomnewPager.class);
    target.txtwanums = Utils.findRequiredViewAsType(source, R.id.txtwanums, "field 'txtwanums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linwakuang, "field 'linwakuang' and method 'onViewClicked'");
    target.linwakuang = Utils.castView(view, R.id.linwakuang, "field 'linwakuang'", LinearLayout.class);
    linwakuangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smallLabel0 = Utils.findRequiredViewAsType(source, R.id.smallLabel0, "field 'smallLabel0'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goshenqikuang, "field 'goshenqikuang' and method 'onViewClicked'");
    target.goshenqikuang = Utils.castView(view, R.id.goshenqikuang, "field 'goshenqikuang'", ImageView.class);
    goshenqikuangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any lookup above throws, the constructor never completes. Fields assigned before the
    // failure stay set on target, and no binding object exists to clear them.
    view = Utils.findRequiredView(source, R.id.watchAdvertisement, "field 'watchAdvertisement' and method 'onViewClicked'");
    target.watchAdvertisement = Utils.castView(view, R.id.watchAdvertisement, "field 'watchAdvertisement'", TextView.class);
    watchAdvertisementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a second call to
    // unbind fails at the check instead of repeating the work.
    KuangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment drop its view hierarchy while the fragment object
    // itself lives on.
    target.xTabLayout = null;
    target.linguize = null;
    target.txtdati = null;
    target.txtnowall = null;
    target.txtdingdan = null;
    target.txt_exchange_rule = null;
    target.txt_exchange_order = null;
    target.txtqujian = null;
    target.txtpricetoday = null;
    target.txtnumstoday = null;
    target.imgcard = null;
    target.txttxt = null;
    target.reljishou = null;
    target.txtlook = null;
    target.recyclerview = null;
    target.marrr = null;
    target.txtrichan = null;
    target.ddddd = null;
    target.layoutPublicTips = null;
    target.recyclerviewsend = null;
    target.recyclerviewsale = null;
    target.smallLabel = null;
    target.smallLabe2 = null;
    target.viewpager = null;
    target.txtwanums = null;
    target.linwakuang = null;
    target.smallLabel0 = null;
    target.goshenqikuang = null;
    target.watchAdvertisement = null;

    // Removing each listener breaks the path from the view through the anonymous listener to the
    // fragment. The saved click views are used here because the fragment's fields were already
    // nulled above.
    linguizeClickView.setOnClickListener(null);
    // Nulling each saved view as well leaves this binding holding no views once unbind returns.
    linguizeClickView = null;
    txtdingdanClickView.setOnClickListener(null);
    txtdingdanClickView = null;
    txtExchangeRuleClickView.setOnClickListener(null);
    txtExchangeRuleClickView = null;
    txtExchangeOrderClickView.setOnClickListener(null);
    txtExchangeOrderClickView = null;
    reljishouClickView.setOnClickListener(null);
    reljishouClickView = null;
    txtlookClickView.setOnClickListener(null);
    txtlookClickView = null;
    linwakuangClickView.setOnClickListener(null);
    linwakuangClickView = null;
    goshenqikuangClickView.setOnClickListener(null);
    goshenqikuangClickView = null;
    watchAdvertisementClickView.setOnClickListener(null);
    watchAdvertisementClickView = null;
  }
}
