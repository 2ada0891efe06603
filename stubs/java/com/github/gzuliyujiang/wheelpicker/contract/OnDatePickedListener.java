// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker), written for this project:
// only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** month is 1-based; day is 1-based (the current day when the picker shows no day). */
    void onDatePicked(int year, int month, int day);
}
