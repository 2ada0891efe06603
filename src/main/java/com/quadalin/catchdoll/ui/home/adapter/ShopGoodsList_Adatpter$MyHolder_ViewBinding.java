/*
 * Finds the five views of a shop goods row by id, casts each to its declared type and stores it in
 * the holder, and unbind later clears those fields. The lookup runs in the constructor, so the row
 * layout must contain every id, including tv_money and tvstart_play, whose ids differ from the
 * field names tvMoney and tvstartPlay.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ShopGoodsList_Adatpter$MyHolder_ViewBinding implements Unbinder {
    private ShopGoodsList_Adatpter.MyHolder target;

    public ShopGoodsList_Adatpter$MyHolder_ViewBinding(ShopGoodsList_Adatpter.MyHolder target, View source) {
        this.target = target;

        target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvstartPlay = Utils.findRequiredViewAsType(source, R.id.tvstart_play, "field 'tvstartPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopGoodsList_Adatpter.MyHolder target = this.target;
        // The first unbind sets target to null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivgoods = null;
        target.title = null;
        target.tvstate = null;
        target.tvMoney = null;
        target.tvstartPlay = null;
    }
}
