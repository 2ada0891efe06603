/*
 * After the normal bar is drawn, paints the whole-number percentage so that the text ends at the
 * filled edge.
 */
package com.quadalin.catchdoll.ui.cuostomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that writes its percentage at the filled end.
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.DKGRAY);
        // The text size is 10 scaled pixels, so it follows the user's font scale.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A maximum of 0 or less would divide by zero, so no text is drawn then.
        if (getMax() <= 0) {
            return;
        }
        // Integer division truncates: progress 1 of a maximum of 3 shows 33%.
        String text = getProgress() * 100 / getMax() + "%";
        float textWidth = textPaint.measureText(text);
        float x = Math.min(getWidth() * getProgress() / (float) getMax(), getWidth());
        // Centers the text vertically by offsetting the baseline by half of ascent plus descent.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The text ends at the filled edge, and it is moved right to start at 0 when it would run
        // off the left side.
        canvas.drawText(text, Math.max(0, x - textWidth), y, textPaint);
    }
}
