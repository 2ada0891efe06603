/*
 * Divides its height into 27 equal bands, one per letter, draws each letter centred in its band,
 * and maps each touch's y to a band. mChoose holds the touched band between events, so a letter is
 * reported only when the finger enters a new band, and resets to -1 on release.
 */
package com.quadalin.catchdoll.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside a list: touching a letter tells the listener, and the given text view shows
 * the letter in large while the finger is down.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is touched and none is highlighted.
     */
    private int mChoose = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled density makes the 12sp letters follow the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float each = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Only the touched letter is drawn in the highlight colour; the rest are grey.
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF418EFB") : Color.GRAY);
            // The baseline sits a quarter band above each band's bottom; e.g. at height 540 each
            // band is 20px, so A's baseline is at 15 and B's at 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, each * (i + 1) - each / 4, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Y as a band index: e.g. y=100 at height 540 gives 100/540*27 = 5, the letter F.
        // Truncation sends a y just above the top to 0; farther out the index falls outside 0-26
        // and is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Release or cancel clears the highlight and hides the large letter, whatever the index.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(INVISIBLE);
            }
        } else if (index != mChoose && index >= 0 && index < LETTERS.length) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(VISIBLE);
            }
        }
        // Redraws on every event and returns true so the bar keeps receiving the rest of the
        // gesture; touches are handled here without ever reaching onTouchEvent.
        invalidate();
        return true;
    }
}
