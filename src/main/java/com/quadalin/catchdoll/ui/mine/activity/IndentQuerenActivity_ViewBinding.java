/*
 * Looks up each view the order confirmation screen uses, from the payment icons and address panels
 * to the goods list, totals and message box, and writes them into the activity's package-visible
 * fields; unbind sets them all back to null. These fields stay null until the constructor has
 * finished, so the activity must not touch them before binding.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IndentQuerenActivity_ViewBinding implements Unbinder {
    private IndentQuerenActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window.
     */
    public IndentQuerenActivity_ViewBinding(IndentQuerenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has a different type, naming the field
     * in the message, so a mismatched layout fails when the screen is created rather than at first
     * use.
     */
    public IndentQuerenActivity_ViewBinding(IndentQuerenActivity target, View source) {
        this.target = target;

        target.wxpay = Utils.findRequiredViewAsType(source, R.id.ivwxpay, "field 'wxpay'", ImageView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.yuepay = Utils.findRequiredViewAsType(source, R.id.ivyuepay, "field 'yuepay'", ImageView.class);
        target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
        target.tvssubmit = Utils.findRequiredViewAsType(source, R.id.tvssubmit, "field 'tvssubmit'", TextView.class);
        target.chooseaddress = Utils.findRequiredViewAsType(source, R.id.chooseaddress, "field 'chooseaddress'", RelativeLayout.class);
        target.chooseaddress2 = Utils.findRequiredViewAsType(source, R.id.chooseaddress2, "field 'chooseaddress2'", RelativeLayout.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.usertel = Utils.findRequiredViewAsType(source, R.id.usertel, "field 'usertel'", TextView.class);
        target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
        target.tvexpress = Utils.findRequiredViewAsType(source, R.id.tvexpress, "field 'tvexpress'", TextView.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.edliuyan = Utils.findRequiredViewAsType(source, R.id.edliuyan, "field 'edliuyan'", EditText.class);
        target.isexpress = Utils.findRequiredViewAsType(source, R.id.isexpress, "field 'isexpress'", TextView.class);
    }

    @Override
    public void unbind() {
        IndentQuerenActivity target = this.target;
        // Nulling target before the fields means a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.wxpay = null;
        target.titlebar = null;
        target.yuepay = null;
        target.recyview = null;
        target.tvssubmit = null;
        target.chooseaddress = null;
        target.chooseaddress2 = null;
        target.username = null;
        target.usertel = null;
        target.tvaddress = null;
        target.tvexpress = null;
        target.tvmoney = null;
        target.edliuyan = null;
        target.isexpress = null;
    }
}
