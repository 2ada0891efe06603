/*
 * Stand-in for the amount view library (com.octopus.amountview), written for this project: only the
 * members the app calls. A "-" button, the amount and a "+" button; the amount stays within 1..max.
 */
package com.octopus.amountview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AmountView extends LinearLayout {
    /** Told the new amount after every change. */
    public interface OnChangeListener {
        void onChanged(int val);
    }

    private final Button decrease;
    private final Button increase;
    private final TextView amount;
    private int value = 1;
    private int maxValue = Integer.MAX_VALUE;
    private OnChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        decrease = new Button(context);
        decrease.setText("-");
        amount = new TextView(context);
        amount.setGravity(Gravity.CENTER);
        amount.setMinEms(2);
        increase = new Button(context);
        increase.setText("+");
        addView(decrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(amount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(increase, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        decrease.setOnClickListener(v -> change(value - 1));
        increase.setOnClickListener(v -> change(value + 1));
        show();
    }

    private void change(int newValue) {
        if (newValue < 1 || newValue > maxValue || newValue == value) {
            return;
        }
        value = newValue;
        show();
        if (listener != null) {
            listener.onChanged(value);
        }
    }

    private void show() {
        amount.setText(String.valueOf(value));
        decrease.setEnabled(value > 1);
        increase.setEnabled(value < maxValue);
    }

    /** The largest amount allowed; a larger current amount is brought down to it. */
    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(1, maxValue);
        if (value > this.maxValue) {
            value = this.maxValue;
        }
        show();
    }

    public int getCurrentValue() {
        return value;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
