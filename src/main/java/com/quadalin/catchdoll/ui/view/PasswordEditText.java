/*
 * Holds digits entered on an external number pad: addPassword appends one entry and
 * deleteLastPassword removes the last character. The view cannot take focus or show a cursor, so
 * these calls are how its text changes. The listener fires on the append that reaches full length.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password box, filled from the number pad. When the sixth digit is added the
 * full password goes to the PasswordFullListener.
 */
public class PasswordEditText extends AppCompatEditText {
    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    private static final int LENGTH = 6;
    private PasswordFullListener mListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter also caps programmatic setText at six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setFocusable(false);
    }

    public void addPassword(String number) {
        String current = getText() == null ? "" : getText().toString();
        if (current.length() >= LENGTH) {
            return;
        }
        // Meant for one digit per call: the length check below uses this string, while the filter
        // may trim what is shown.
        current = current + number;
        setText(current);
        // Fires only on reaching exactly six; later calls return early, so it does not fire again
        // until a digit is deleted.
        if (current.length() == LENGTH && mListener != null) {
            mListener.passwordFull(current);
        }
    }

    public void deleteLastPassword() {
        String current = getText() == null ? "" : getText().toString();
        if (current.length() > 0) {
            setText(current.substring(0, current.length() - 1));
        }
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }
}
