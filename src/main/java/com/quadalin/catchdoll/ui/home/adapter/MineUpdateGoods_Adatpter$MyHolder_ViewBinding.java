/*
 * Binds the six views of one goods row onto a MineUpdateGoods_Adatpter.MyHolder by id and clears
 * them again in unbind, which may run only once.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class MineUpdateGoods_Adatpter$MyHolder_ViewBinding implements Unbinder {
    private MineUpdateGoods_Adatpter.MyHolder target;

    /**
     * Each required lookup throws if the id is missing from source or the view has another type,
     * so the item layout must hold all six ids.
     */
    public MineUpdateGoods_Adatpter$MyHolder_ViewBinding(MineUpdateGoods_Adatpter.MyHolder target, View source) {
        this.target = target;

        target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
        target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
        target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    }

    @Override
    public void unbind() {
        MineUpdateGoods_Adatpter.MyHolder target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivgoods = null;
        target.jifen = null;
        target.title = null;
        target.line1 = null;
        target.tvprice = null;
        target.tvstate = null;
    }
}
