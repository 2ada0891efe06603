/*
 * Builds a four-row by three-column grid of text keys in code and sends each tap to one listener.
 * Each key's click handler compares its own label with the delete label, so every other key
 * reaches click with exactly the text it shows.
 */
package com.quadalin.catchdoll.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number pad of the amount fields and pay-password dialogs: keys 0-9, a key left of 0 (the
 * layout's keyboard_left_key, "." by default, "忘记密码？" in the password dialogs) and a delete key.
 * A digit or the left key reaches click(label); the delete key reaches delete().
 */
public class CustomerKeyboard extends LinearLayout {
    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }

    /**
     * The delete key's label doubles as its marker: a key with this text calls delete instead of
     * click.
     */
    private static final String DELETE = "删除";

    private CustomerKeyboardClickListener mListener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String left = ".";
        // Only an inflated keyboard has attrs; one built in code always keeps "." as the left key.
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, com.quadalin.catchdoll.R.styleable.CustomerKeyboard);
            String named = a.getString(com.quadalin.catchdoll.R.styleable.CustomerKeyboard_keyboard_left_key);
            if (named != null) {
                left = named;
            }
            a.recycle();
        }
        // The left key's label is passed to click as-is, so a listener has to tell a
        // multi-character label apart from digits itself.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {left, "0", DELETE}};
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView tv = new TextView(context);
                tv.setText(key);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextSize(18);
                tv.setOnClickListener(v -> {
                    // Taps made before a listener is set are dropped.
                    if (mListener == null) {
                        return;
                    }
                    if (DELETE.equals(key)) {
                        mListener.delete();
                    } else {
                        mListener.click(key);
                    }
                });
                // Weight 1 with width 0 gives the three keys of a row equal widths.
                line.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * One listener at a time: a later call replaces the earlier one, and null stops all callbacks.
     */
    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        mListener = listener;
    }
}
