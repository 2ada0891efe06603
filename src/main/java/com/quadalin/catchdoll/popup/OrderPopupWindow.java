package com.quadalin.catchdoll.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The bill filter that drops down under the filter row; a tap outside closes it.
 */
public class OrderPopupWindow extends PopupWindow {
    public OrderPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
