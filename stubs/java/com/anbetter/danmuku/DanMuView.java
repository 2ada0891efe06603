// Stand-in for the com.anbetter.danmuku barrage library, written for this project: a view whose
// lines of text cross it from right to left, one lane per line, while the view is prepared.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanMuView extends View {
    private static final float SPEED_DP_PER_FRAME = 2f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private boolean prepared;
    private int nextLane;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    /** Starts moving the lines; lines added before this wait at the right edge. */
    public void prepare() {
        prepared = true;
        postInvalidateOnAnimation();
    }

    /** Adds a line that enters at the right edge on the next free lane. */
    public void add(CharSequence text) {
        int lanes = Math.max(1, (int) (getHeight() / (paint.getTextSize() * 1.5f)));
        Item item = new Item();
        item.text = text.toString();
        item.x = getWidth();
        item.lane = nextLane % lanes;
        nextLane++;
        items.add(item);
        postInvalidateOnAnimation();
    }

    /** The lines still on their way across. */
    public int getDanMuCount() {
        return items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = SPEED_DP_PER_FRAME * getResources().getDisplayMetrics().density;
        float lineHeight = paint.getTextSize() * 1.5f;
        Iterator<Item> it = items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            canvas.drawText(item.text, item.x, lineHeight * (item.lane + 1) - paint.descent(), paint);
            if (prepared) {
                item.x -= step;
                if (item.x + paint.measureText(item.text) < 0) {
                    it.remove();
                }
            }
        }
        if (prepared && !items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Item {
        String text;
        float x;
        int lane;
    }
}
