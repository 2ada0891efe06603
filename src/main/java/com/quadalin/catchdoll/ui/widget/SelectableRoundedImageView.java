/*
 * Clips the image's normal drawing to a rounded rectangle the size of the view, rebuilt on every
 * draw so it follows size changes. setCornerRadius takes pixels, not dp, and redraws at once.
 */
package com.quadalin.catchdoll.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (an avatar) drawn with rounded corners, 6dp by default.
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels, e.g. 18px at density 3.0.
        mRadius = 6 * getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float radiusPx) {
        mRadius = radiusPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the rounded clip from reaching anything
        // drawn after this view.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
