/*
 * Reserves a gap after every item, below it in a vertical list or to its right in a horizontal
 * one, and paints each gap in the colour. getItemOffsets makes the space and onDraw fills it, so
 * both read the same orientation and size; any orientation other than LinearLayoutManager.VERTICAL
 * counts as horizontal.
 */
package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given colour and thickness (px) between the rows of a list.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    /**
     * The context is not used; color is an ARGB int and size is in pixels.
     */
    public CommItemDecoration(Context context, int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The last item gets the gap too, so a divider also shows after it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar spans the item's own width, starting at its bottom edge and running size
                // pixels down into the reserved gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
