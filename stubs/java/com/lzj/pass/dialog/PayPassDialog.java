/* Stand-in for the com.lzj.pass.dialog library (pay password dialog), written for this project. Shows a PayPassView. */
package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;

public class PayPassDialog {
    private final Dialog dialog;
    private final PayPassView view;

    public PayPassDialog(Context context) {
        view = new PayPassView(context);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return view;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
