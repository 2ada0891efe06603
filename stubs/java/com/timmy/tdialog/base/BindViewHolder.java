/*
 * Stand-in for the com.timmy.tdialog library, written for this project.
 * Holder of a TDialog's view, handed to OnViewClickListener.
 */
package com.timmy.tdialog.base;

import android.view.View;

public class BindViewHolder {
    private final View bindView;
    /** The dialog's root view. */
    public final View itemView;

    public BindViewHolder(View bindView) {
        this.bindView = bindView;
        this.itemView = bindView;
    }

    /** The dialog's view with this id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) bindView.findViewById(viewId);
    }
}
