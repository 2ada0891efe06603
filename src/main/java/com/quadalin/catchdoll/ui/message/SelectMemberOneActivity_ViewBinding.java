/*
 * Connects SelectMemberOneActivity to its layout. The constructor finds each view by id, assigns
 * it to the activity's matching field, and routes clicks on the back and confirm views to
 * onViewClicked; unbind reverses all of this. The one-argument constructor searches the activity's
 * window decor view, which is the path ButterKnife.bind(this) in onCreate takes.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.SideBar;

public class SelectMemberOneActivity_ViewBinding implements Unbinder {
  private SelectMemberOneActivity target;

  private View viewIvBack;

  private View viewTvSearchConfirm;

  public SelectMemberOneActivity_ViewBinding(SelectMemberOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMemberOneActivity_ViewBinding(final SelectMemberOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // rather than later as a null field. The description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners.
    viewIvBack = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled. A quick double tap on confirm therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_search_count, "field 'tvSearchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'tvSearchConfirm' and method 'onViewClicked'");
    target.tvSearchConfirm = Utils.castView(view, R.id.tv_search_confirm, "field 'tvSearchConfirm'", TextView.class);
    viewTvSearchConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearchBottom = Utils.findRequiredViewAsType(source, R.id.ll_search_bottom, "field 'llSearchBottom'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectMemberOneActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchCount = null;
    target.tvSearchConfirm = null;
    target.llSearchBottom = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.edSearch = null;
    target.rlSearch = null;

    // Removing the listeners drops the references to the activity that the views would otherwise
    // keep holding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearchConfirm.setOnClickListener(null);
    viewTvSearchConfirm = null;
  }
}
