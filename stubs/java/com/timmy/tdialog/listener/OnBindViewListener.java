/*
 * Stand-in for the com.timmy.tdialog library, written for this project.
 * Fills in a dialog's views once they exist.
 */
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
