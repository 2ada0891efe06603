/*
 * Looks up ManagerActivity's title bar, list and add-address button by id in a root view, assigns
 * them to its fields, and clears them in unbind. Each lookup fails with an exception if the id is
 * absent or the view has another type, so the layout must contain all three.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ManagerActivity_ViewBinding implements Unbinder {
  private ManagerActivity target;

  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
    target.btnaddress = Utils.findRequiredViewAsType(source, R.id.btnaddress, "field 'btnaddress'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnaddress = null;
  }
}
