/*
 * Keeps the right compound drawable in step with focus and text: updateClear runs at construction,
 * after each text change and on each focus change. onTouchEvent treats a finger lifted over that
 * icon's area as a request to empty the field, and setShakeAnimation plays a short horizontal
 * oscillation.
 */
package com.quadalin.catchdoll.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that shows a clear mark at its right end while it has text; a tap on the mark empties
 * it. setShakeAnimation shakes it sideways to point at a wrong entry.
 */
public class ClearWriteEditText extends AppCompatEditText {
    private Drawable mClear;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mClear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        if (mClear != null) {
            // The icon is sized to 1.2 times the text size so it scales with the font; bounds must
            // be set because setCompoundDrawables draws with the bounds already on the drawable.
            int size = (int) (getTextSize() * 1.2f);
            mClear.setBounds(0, 0, size, size);
        }
        updateClear();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        // The icon shows only while the field is focused and not empty.
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are passed back unchanged so only the right one is
        // replaced.
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is the icon's width measured in from the right padding; checking the right
        // drawable first means taps there do nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            // Emptying the text triggers afterTextChanged, which hides the icon again.
            setText("");
            // Returning true consumes the release, so the EditText's own handling never sees it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shakes the input sideways a few times. */
    public void setShakeAnimation() {
        // A 10px sideways shift cycled 5 times by the CycleInterpolator over 1000ms, so it swings
        // back and forth and ends where it started.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(1000);
        startAnimation(shake);
    }
}
