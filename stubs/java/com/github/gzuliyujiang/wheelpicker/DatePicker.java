// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker), written for this project:
// only the members the app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

/**
 * A dialog of year, month and (unless the mode leaves it out) day wheels, starting at today; 确定
 * sends the chosen date to the listener and closes it.
 */
public class DatePicker extends Dialog {
    private final NumberPicker mYear, mMonth, mDay;
    private final LinearLayout mBody;
    private OnDatePickedListener mListener;

    public DatePicker(Activity activity) {
        this(activity, DateMode.YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        Calendar today = Calendar.getInstance();
        mYear = wheel(activity, 1970, today.get(Calendar.YEAR) + 50, today.get(Calendar.YEAR));
        mMonth = wheel(activity, 1, 12, today.get(Calendar.MONTH) + 1);
        mDay = wheel(activity, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        mBody = new LinearLayout(activity);
        mBody.setGravity(Gravity.CENTER);
        mBody.addView(mYear);
        mBody.addView(mMonth);
        mBody.addView(mDay);
        getWheelLayout().setDateMode(mode);
        root.addView(mBody);
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDatePicked(mYear.getValue(), mMonth.getValue(), mDay.getValue());
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private static NumberPicker wheel(Activity activity, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** The width of the wheels' area, in dp. */
    public void setBodyWidth(int dp) {
        int px = (int) (dp * getContext().getResources().getDisplayMetrics().density);
        mBody.setLayoutParams(new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The wheels, to set their mode, labels and range. */
    public DateWheelLayout getWheelLayout() {
        return new DateWheelLayout(mYear, mMonth, mDay);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }
}
