/* Stand-in for the com.lxj.xpopupext library (XPopup extensions), written for this project. Told of the picked area. */
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);
}
