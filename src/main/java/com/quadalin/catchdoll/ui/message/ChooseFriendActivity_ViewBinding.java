/*
 * Finds the four views ChooseFriendActivity declares — title bar, list, side bar and letter dialog
 * — under a root view and assigns them to its fields. No click listeners are attached here. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.SideBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseFriendActivity_ViewBinding implements Unbinder {
  private ChooseFriendActivity target;

  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target) {
    // The decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseFriendActivity target = this.target;
    // The stored target is cleared first, so any later unbind call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;
  }
}
