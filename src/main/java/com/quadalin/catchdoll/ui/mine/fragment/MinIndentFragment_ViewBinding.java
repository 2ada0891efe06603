/*
 * Connects MinIndentFragment's recyview and relnodate fields to the views with those ids under the
 * given root view, and clears both fields on unbind.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class MinIndentFragment_ViewBinding implements Unbinder {
    private MinIndentFragment target;

    public MinIndentFragment_ViewBinding(MinIndentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout missing either view fails here.
        target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
        target.relnodate = Utils.findRequiredViewAsType(source, R.id.relnodate, "field 'relnodate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MinIndentFragment target = this.target;
        // unbind works only once. The first call clears target, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyview = null;
        target.relnodate = null;
    }
}
