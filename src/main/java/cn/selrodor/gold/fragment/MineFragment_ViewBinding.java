/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by resource id inside the source view, casts it to the type the
 * fragment field expects, and stores it on the fragment. Twenty-six of these views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked method, and each
 * of those views is kept in a private field of this class. unbind must be called once, after the
 * constructor: it clears every fragment field it set, removes every listener it attached, and
 * refuses a second call.
 */
package cn.selrodor.gold.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selrodor.gold.R;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the owner can hold this object through that interface and call unbind
 * when the fragment's views are torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and set to null by unbind, and that
   * null is what makes a second unbind call throw.
   */
  private MineFragment target;

  /**
   * Each View field here holds one view that got a click listener, so unbind can remove that
   * listener later; views that are only read, not clicked, have no field here.
   */
  private View txtrenzhengView;
  private View tvSearchView;
  private View imgMsgView;
  private View linEditView;
  private View lintonextView;
  private View linnnView;
  private View linalloderView;
  private View linodertwoView;
  private View linoderoneView;
  private View linoderthreeView;
  private View relAccountInfoView;
  private View relGetmoneyView;
  private View relUsulypromberView;
  private View relIdeaView;
  private View relSettingView;
  private View linjinrishouyiView;
  private View linactionView;
  private View lingvallView;
  private View lingcView;
  private View txtAlloderView;
  private View linxingdarenView;
  private View linDianjinxuntangView;
  private View lintuiView;
  private View lingroupguanliView;
  private View txtchubiView;
  private View linvipView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found as a plain View, cast for the fragment
    // field, stored in its holder field, and then given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call and is used for views
    // that only need a field and no listener.
    target.tvUserhead = Utils.findRequiredViewAsType(source, R.id.tv_userhead, "field 'tvUserhead'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
    target.txtLeve = Utils.findRequiredViewAsType(source, R.id.txt_leve, "field 'txtLeve'", TextView.class);
    // findRequiredView gives back an uncast View, so the same object can first be cast for the
    // fragment field and then kept as a plain View for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.txtrenzheng, "field 'txtrenzheng' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView; if the layout declares something
    // else, it throws instead of assigning.
    target.txtrenzheng = Utils.castView(view, R.id.txtrenzheng, "field 'txtrenzheng'", TextView.class);
    // Keeping this reference here is what lets unbind call setOnClickListener(null) on exactly the
    // view that received the listener.
    txtrenzhengView =view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and calls doClick only for the
    // click it lets through. Each clickable view gets its own anonymous instance, and every
    // instance captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the fragment has to tell the views apart itself, for example by view id. Adding a new
        // clickable view only routes its clicks there; it does not change how they are handled.
        target.onViewClicked(clickedView);
      }
    });
        // linEditOnme is only looked up and cast. It gets no listener, so it has no holder field
        // and unbind only sets it to null.
        target.linEditOnme=  Utils.findRequiredViewAsType(source, R.id.lin_edit_onme, "field 'linEditOnme'", LinearLayout.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    // tvSearch has a search-style id but is cast to LinearLayout, so the layout must declare that
    // id on a LinearLayout, or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", LinearLayout.class);
    tvSearchView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_edit, "field 'linEdit' and method 'onViewClicked'");
    target.linEdit = Utils.castView(view, R.id.lin_edit, "field 'linEdit'", LinearLayout.class);
    linEditView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lintonext, "field 'lintonext' and method 'onViewClicked'");
    target.lintonext = Utils.castView(view, R.id.lintonext, "field 'lintonext'", RelativeLayout.class);
    lintonextView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Coin text fields are bound without listeners; the fragment writes into them after binding.
    target.txtAllCoin = Utils.findRequiredViewAsType(source, R.id.txt_all_coin, "field 'txtAllCoin'", TextView.class);
    target.txtPersonCoin = Utils.findRequiredViewAsType(source, R.id.txt_person_coin, "field 'txtPersonCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linnn, "field 'linnn' and method 'onViewClicked'");
    target.linnn = Utils.castView(view, R.id.linnn, "field 'linnn'", LinearLayout.class);
    linnnView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linalloder, "field 'linalloder' and method 'onViewClicked'");
    target.linalloder = Utils.castView(view, R.id.linalloder, "field 'linalloder'", LinearLayout.class);
    linalloderView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linodertwo, "field 'linodertwo' and method 'onViewClicked'");
    target.linodertwo = Utils.castView(view, R.id.linodertwo, "field 'linodertwo'", LinearLayout.class);
    linodertwoView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linoderone, "field 'linoderone' and method 'onViewClicked'");
    target.linoderone = Utils.castView(view, R.id.linoderone, "field 'linoderone'", LinearLayout.class);
    linoderoneView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linoderthree, "field 'linoderthree' and method 'onViewClicked'");
    target.linoderthree = Utils.castView(view, R.id.linoderthree, "field 'linoderthree'", LinearLayout.class);
    linoderthreeView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three NumberProgressBar views come from an external library class, so the layout must
    // use that exact class for these ids.
    target.numberbar1 = Utils.findRequiredViewAsType(source, R.id.numberbar1, "field 'numberbar1'", NumberProgressBar.class);
    target.numberbar2 = Utils.findRequiredViewAsType(source, R.id.numberbar2, "field 'numberbar2'", NumberProgressBar.class);
    target.numberbar3 = Utils.findRequiredViewAsType(source, R.id.numberbar3, "field 'numberbar3'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rel_account_info, "field 'relAccountInfo' and method 'onViewClicked'");
    target.relAccountInfo = Utils.castView(view, R.id.rel_account_info, "field 'relAccountInfo'", RelativeLayout.class);
    relAccountInfoView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_getmoney, "field 'relGetmoney' and method 'onViewClicked'");
    target.relGetmoney = Utils.castView(view, R.id.rel_getmoney, "field 'relGetmoney'", RelativeLayout.class);
    relGetmoneyView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_usulypromber, "field 'relUsulypromber' and method 'onViewClicked'");
    target.relUsulypromber = Utils.castView(view, R.id.rel_usulypromber, "field 'relUsulypromber'", RelativeLayout.class);
    relUsulypromberView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_idea, "field 'relIdea' and method 'onViewClicked'");
    target.relIdea = Utils.castView(view, R.id.rel_idea, "field 'relIdea'", RelativeLayout.class);
    relIdeaView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting, "field 'relSetting' and method 'onViewClicked'");
    target.relSetting = Utils.castView(view, R.id.rel_setting, "field 'relSetting'", RelativeLayout.class);
    relSettingView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // smartLayout is cast to SmartRefreshLayout and gets no click listener; any refresh handling
    // is left to the fragment.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.txtbanben    =Utils.findRequiredViewAsType(source, R.id.txtbanben, "field 'txtbanben'", TextView.class);
    target.txtjinri =Utils.findRequiredViewAsType(source, R.id.txtjinri, "field 'txtjinri'", TextView.class);
    target.txtjichu =Utils.findRequiredViewAsType(source, R.id.txtjichu, "field 'txtjichu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linjinrishouyi, "field 'linjinrishouyi' and method 'onViewClicked'");
    target.linjinrishouyi = Utils.castView(view, R.id.linjinrishouyi, "field 'linjinrishouyi'", LinearLayout.class);
    linjinrishouyiView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linaction, "field 'linaction' and method 'onViewClicked'");
    target.linaction = Utils.castView(view, R.id.linaction, "field 'linaction'", LinearLayout.class);
    linactionView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingvall, "field 'lingvall' and method 'onViewClicked'");
    target.lingvall = Utils.castView(view, R.id.lingvall, "field 'lingvall'", LinearLayout.class);
    lingvallView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingc, "field 'lingc' and method 'onViewClicked'");
    target.lingc = Utils.castView(view, R.id.lingc, "field 'lingc'", LinearLayout.class);
    lingcView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // target.view takes the found View as it is, with no cast, so any view type with this id is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.txt_alloder, "field 'txtAlloder' and method 'onViewClicked'");
    target.txtAlloder = Utils.castView(view, R.id.txt_alloder, "field 'txtAlloder'", TextView.class);
    txtAlloderView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linxingdaren, "field 'linxingdaren' and method 'onViewClicked'");
    target.linxingdaren = Utils.castView(view, R.id.linxingdaren, "field 'linxingdaren'", LinearLayout.class);
    linxingdarenView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dianjinxuntang, "field 'linDianjinxuntang' and method 'onViewClicked'");
    target.linDianjinxuntang = Utils.castView(view, R.id.lin_dianjinxuntang, "field 'linDianjinxuntang'", LinearLayout.class);
    linDianjinxuntangView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lintui, "field 'lintui' and method 'onViewClicked'");
    target.lintui = Utils.castView(view, R.id.lintui, "field 'lintui'", LinearLayout.class);
    lintuiView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The star images and texts, and the group count texts after them, are read-only displays:
    // bound and cleared, but never clickable.
    target.img1xing = Utils.findRequiredViewAsType(source, R.id.img1xing, "field 'img1xing'", ImageView.class);
    target.txt1xing = Utils.findRequiredViewAsType(source, R.id.txt1xing, "field 'txt1xing'", TextView.class);
    target.img2xing = Utils.findRequiredViewAsType(source, R.id.img2xing, "field 'img2xing'", ImageView.class);
    target.txt2xing = Utils.findRequiredViewAsType(source, R.id.txt2xing, "field 'txt2xing'", TextView.class);
    target.txtstarttuan     =Utils.findRequiredViewAsType(source, R.id.txtstarttuan, "field 'txtstarttuan'", TextView.class);
    target.txtstartxiaotuan     =Utils.findRequiredViewAsType(source, R.id.txtstartxiaotuan, "field 'txtstartxiaotuan'", TextView.class);
    target.txttuanren       =Utils.findRequiredViewAsType(source, R.id.txttuanren, "field 'txttuanren'", TextView.class);
    target.txttuanrenhuo =Utils.findRequiredViewAsType(source, R.id.txttuanrenhuo, "field 'txttuanrenhuo'", TextView.class);
    target.txtdatuanren         =Utils.findRequiredViewAsType(source, R.id.txtdatuanren, "field 'txtdatuanren'", TextView.class);
    target.txtdatuanrenhuo   =Utils.findRequiredViewAsType(source, R.id.txtdatuanrenhuo, "field 'txtdatuanrenhuo'", TextView.class);
    target.txtxiaotuanren      =Utils.findRequiredViewAsType(source, R.id.txtxiaotuanren, "field 'txtxiaotuanren'", TextView.class);
    target.txtxiaotuanrenhuo    =Utils.findRequiredViewAsType(source, R.id.txtxiaotuanrenhuo, "field 'txtxiaotuanrenhuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lingroupguanli, "field 'lingroupguanli' and method 'onViewClicked'");
    target.lingroupguanli = Utils.castView(view, R.id.lingroupguanli, "field 'lingroupguanli'", LinearLayout.class);
    lingroupguanliView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // relPaypass is bound as a RelativeLayout with no listener, unlike the neighbouring rel_ rows,
    // so clicks on it are not forwarded to onViewClicked.
    target.relPaypass = Utils.findRequiredViewAsType(source, R.id.rel_paypass, "field 'relPaypass'", RelativeLayout.class);
    // txtchubi is found only to attach the click handler; the description string names just the
    // method, and the view is not stored on the fragment. The holder field below is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.txtchubi, "method 'onViewClicked'");
    txtchubiView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // linvip is handled the same way as txtchubi: it is clickable, but the fragment has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.linvip, "method 'onViewClicked'");
    linvipView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of this method
    // can still reach the fragment.
    MineFragment target = this.target;
    // A null target means unbind already ran, or the constructor never finished, so calling unbind
    // twice throws IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above, even if this
    // call throws before it reaches the end.
    this.target = null;

    // Each fragment field set in the constructor is set back to null, so the fragment keeps no
    // references to the views once they are torn down. A field added to the constructor needs a
    // matching line here.
    target.tvUserhead = null;
    target.txtName = null;
    target.txtId = null;
    target.txtLeve = null;
    target.txtrenzheng = null;
    target.linEditOnme = null;
    target.txtCode = null;
    target.tvSearch = null;
    target.imgMsg = null;
    target.linEdit = null;
    target.lintonext = null;
    target.txtAllCoin = null;
    target.txtPersonCoin = null;
    target.linnn = null;
    target.linalloder = null;
    target.linodertwo = null;
    target.linoderone = null;
    target.linoderthree = null;
    target.numberbar1 = null;
    target.numberbar2 = null;
    target.numberbar3 = null;
    target.relAccountInfo = null;
    target.relGetmoney = null;
    target.relUsulypromber = null;
    target.relIdea = null;
    target.relSetting = null;
    target.smartLayout = null;
    // The fragment cannot read these text views after unbind. Any code in the fragment that
    // updates them later, such as a late network callback, has to check for null.
    target.txtbanben =null;
    target.txtjinri=null;
    target.txtjichu=null;
    target.linjinrishouyi = null;
    target.linaction = null;
    target.lingvall = null;
    target.lingc = null;
    target.view = null;
    target.txtAlloder = null;
    target.linxingdaren = null;
    target.linDianjinxuntang = null;
    target.lintui = null;
    target.img1xing = null;
    target.txt1xing = null;
    target.img2xing = null;
    target.txt2xing = null;
    target.txtstarttuan=null;
    target.txtstartxiaotuan=null;
    target.txttuanren=null;
    target.txttuanrenhuo=null;
    target.txtdatuanren=null;
    target.txtdatuanrenhuo=null;
    target.txtxiaotuanren=null;
    target.txtxiaotuanrenhuo=null;
    target.lingroupguanli = null;
    target.relPaypass = null;

    // Every listener captured the fragment, so each one is removed from its view and the holder
    // field is cleared. This pairs one-to-one with the twenty-six listeners set in the
    // constructor, and a view that was given a listener but not added here would keep its listener
    // after unbind.
    txtrenzhengView.setOnClickListener(null);
    txtrenzhengView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    linEditView.setOnClickListener(null);
    linEditView = null;
    lintonextView.setOnClickListener(null);
    lintonextView = null;
    linnnView.setOnClickListener(null);
    linnnView = null;
    linalloderView.setOnClickListener(null);
    linalloderView = null;
    linodertwoView.setOnClickListener(null);
    linodertwoView = null;
    linoderoneView.setOnClickListener(null);
    linoderoneView = null;
    linoderthreeView.setOnClickListener(null);
    linoderthreeView = null;
    relAccountInfoView.setOnClickListener(null);
    relAccountInfoView = null;
    relGetmoneyView.setOnClickListener(null);
    relGetmoneyView = null;
    relUsulypromberView.setOnClickListener(null);
    relUsulypromberView = null;
    relIdeaView.setOnClickListener(null);
    relIdeaView = null;
    relSettingView.setOnClickListener(null);
    relSettingView = null;
    linjinrishouyiView.setOnClickListener(null);
    linjinrishouyiView = null;
    linactionView.setOnClickListener(null);
    linactionView = null;
    lingvallView.setOnClickListener(null);
    lingvallView = null;
    lingcView.setOnClickListener(null);
    lingcView = null;
    txtAlloderView.setOnClickListener(null);
    txtAlloderView = null;
    linxingdarenView.setOnClickListener(null);
    linxingdarenView = null;
    linDianjinxuntangView.setOnClickListener(null);
    linDianjinxuntangView = null;
    lintuiView.setOnClickListener(null);
    lintuiView = null;
    lingroupguanliView.setOnClickListener(null);
    lingroupguanliView = null;
    // txtchubi and linvip are reachable only through these holder fields, since the fragment never
    // stored them, so these are the only places their listeners can be removed.
    txtchubiView.setOnClickListener(null);
    txtchubiView = null;
    // This is the last step. After it, this binding holds no views and no target, and it cannot be
    // used again.
    linvipView.setOnClickListener(null);
    linvipView = null;
  }
}
