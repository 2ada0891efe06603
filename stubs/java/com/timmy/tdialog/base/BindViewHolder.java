/*
 * Stand-in for the com.timmy.tdialog library, written for this project.
 * Holder of a TDialog's view, handed to OnViewClickListener.
 */
package com.timmy.tdialog.base;

import android.view.View;

public class BindViewHolder {
    private final View bindView;

    public BindViewHolder(View bindView) {
        this.bindView = bindView;
    }
}
