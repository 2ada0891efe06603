/*
 * Stand-in for the com.lxj.xpopupext library (XPopup extensions), written for this project.
 * Picks an area as province, city and district typed into three boxes; "确定" reports them.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.CityPickerListener;

/**
 * Builds three text boxes and a button the first time it is shown. onCityChange is never called
 * here, unlike the library, which reports each change of the wheels.
 */
public class CityPickerPopup extends BasePopupView {
    private CityPickerListener listener;

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        EditText province = field(box, "省");
        EditText city = field(box, "市");
        EditText area = field(box, "区");
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCityConfirm(province.getText().toString(), city.getText().toString(), area.getText().toString(), this);
            }
        });
        box.addView(ok);
        addView(box);
    }

    private EditText field(LinearLayout box, String hint) {
        EditText e = new EditText(getContext());
        e.setHint(hint);
        box.addView(e);
        return e;
    }
}
