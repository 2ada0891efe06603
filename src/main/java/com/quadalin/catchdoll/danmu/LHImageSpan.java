/*
 * Draws a bitmap inline in text at a chosen square size, centered vertically in the line. The
 * constructor fixes the drawable's bounds once, and getSize and draw both read those bounds, so
 * the reported width, line metrics and drawing position stay in agreement.
 */
package com.quadalin.catchdoll.danmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class LHImageSpan extends ImageSpan {
    private Drawable mDrawable;
    private int mSize = 0;
    private Context mContext;

    public LHImageSpan(Context context, Bitmap bitmap, int size) {
        super(context, bitmap);
        this.mContext = context;
        this.mSize = size;
        // Without a context the BitmapDrawable is built without resources, so density scaling is
        // not applied.
        if (context != null) {
            mDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            mDrawable = new BitmapDrawable(bitmap);
        }
        // A positive size forces a square, e.g. 48 gives 48x48 bounds; zero or negative keeps the
        // bitmap's intrinsic width and height.
        if (this.mSize > 0) {
            mDrawable.setBounds(0, 0, this.mSize, this.mSize);
        } else {
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Spreads the line around the drawable, shifted up by a quarter of the font height;
            // e.g. drHeight 40 and font height 38 give ascent -20-9 = -29 and bottom 20-9 = 11, 40
            // pixels in total.
            fontMetricsInt.ascent = -drHeight / 2 - fontHeight / 4;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = drHeight / 2 - fontHeight / 4;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        // Bounds start at 0, so right is the drawable's width and becomes the span's advance.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centers the drawable between top and bottom; e.g. top 0, bottom 50 and drawable height
        // 40 give (50-40)/2+0 = 5.
        int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
