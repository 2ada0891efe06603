// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker), written for this project:
// only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/** The year, month and day wheels of a DatePicker: which are shown, their labels, their range. */
public class DateWheelLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public DateWheelLayout(NumberPicker year, NumberPicker month, NumberPicker day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setDateMode(int mode) {
        year.setVisibility(mode == DateMode.MONTH_DAY ? View.GONE : View.VISIBLE);
        day.setVisibility(mode == DateMode.YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    /** Shows each wheel's values followed by its label (e.g. 2026年, 5月). */
    public void setDateLabel(String yearLabel, String monthLabel, String dayLabel) {
        label(year, yearLabel);
        label(month, monthLabel);
        label(day, dayLabel);
    }

    private static void label(NumberPicker picker, String label) {
        picker.setFormatter(value -> value + (label == null ? "" : label));
    }

    /** Limits the year wheel to the range, and keeps the chosen year inside it. */
    public void setRange(DateEntity start, DateEntity end) {
        int value = year.getValue();
        year.setMinValue(start.getYear());
        year.setMaxValue(end.getYear());
        year.setValue(Math.max(start.getYear(), Math.min(end.getYear(), value)));
    }
}
