/*
 * Connects SecondhandShopFragment's two RecyclerView fields and its RelativeLayout field to the
 * views with ids recyview, title_recyview and relno_date, and clears all three fields on unbind.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class SecondhandShopFragment_ViewBinding implements Unbinder {
    private SecondhandShopFragment target;

    public SecondhandShopFragment_ViewBinding(SecondhandShopFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or the view has a different type, so the
        // fragment's layout must contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
        target.titlerecyclerView = Utils.findRequiredViewAsType(source, R.id.title_recyview, "field 'titlerecyclerView'", RecyclerView.class);
        target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SecondhandShopFragment target = this.target;
        // unbind works only once. After the first call target is null, and a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titlerecyclerView = null;
        target.relno_date = null;
    }
}
