/*
 * Binds the single text view with id tvtext onto the title field of a NiuDan_Adatpter.MyHolder and
 * clears it in unbind. A second unbind throws, and a layout without tvtext fails at bind time.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class NiuDan_Adatpter$MyHolder_ViewBinding implements Unbinder {
    private NiuDan_Adatpter.MyHolder target;

    public NiuDan_Adatpter$MyHolder_ViewBinding(NiuDan_Adatpter.MyHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvtext, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        NiuDan_Adatpter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
