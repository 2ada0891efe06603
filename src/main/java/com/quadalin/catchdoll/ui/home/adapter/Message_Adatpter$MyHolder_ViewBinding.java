/*
 * Links the message-row holder's title, description and time fields to the text views with
 * matching ids in the row view, and clears them again on unbind.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Message_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Message_Adatpter.MyHolder target;

  public Message_Adatpter$MyHolder_ViewBinding(Message_Adatpter.MyHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    Message_Adatpter.MyHolder target = this.target;
    // Calling unbind a second time fails here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvdesc = null;
    target.time = null;
  }
}
