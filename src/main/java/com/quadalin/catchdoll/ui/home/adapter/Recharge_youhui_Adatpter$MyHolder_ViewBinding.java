/*
 * Looks up the four views of a recharge offer row by id inside the row view and stores each one in
 * the holder's fields. unbind later sets those fields back to null. The lookup runs in the
 * constructor, so the row layout must contain every id with the stated view type.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Recharge_youhui_Adatpter$MyHolder_ViewBinding implements Unbinder {
    private Recharge_youhui_Adatpter.MyHolder target;

    public Recharge_youhui_Adatpter$MyHolder_ViewBinding(Recharge_youhui_Adatpter.MyHolder target, View source) {
        this.target = target;

        target.tvgoldnum = Utils.findRequiredViewAsType(source, R.id.tvgoldnum, "field 'tvgoldnum'", TextView.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.tvextranum = Utils.findRequiredViewAsType(source, R.id.tvextranum, "field 'tvextranum'", TextView.class);
        target.ivsubmit = Utils.findRequiredViewAsType(source, R.id.ivsubmit, "field 'ivsubmit'", ImageView.class);
    }

    @Override
    public void unbind() {
        Recharge_youhui_Adatpter.MyHolder target = this.target;
        // The first call sets target to null, so a second unbind finds it null and throws; each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvgoldnum = null;
        target.tvmoney = null;
        target.tvextranum = null;
        target.ivsubmit = null;
    }
}
