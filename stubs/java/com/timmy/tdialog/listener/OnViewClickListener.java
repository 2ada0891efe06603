/*
 * Stand-in for the com.timmy.tdialog library, written for this project.
 * Receives clicks on the ids given to TDialog.Builder.addOnClickListener.
 */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
