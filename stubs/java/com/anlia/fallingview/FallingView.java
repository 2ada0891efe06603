/*
 * Stand-in for the com.anlia.fallingview library, written for this project.
 * A view that draws small flakes falling from top to bottom while it is shown.
 */
package com.anlia.fallingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class FallingView extends View {
    private static final int COUNT = 40;

    private final Random random = new Random();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint edge = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] radius = new float[COUNT];
    private final float[] speed = new float[COUNT];
    private final float[] drift = new float[COUNT];
    private long lastFrame;

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        fill.setColor(0xCCFFFFFF);
        edge.setColor(0x33000000);
        edge.setStyle(Paint.Style.STROKE);
        edge.setStrokeWidth(density * 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < COUNT; i++) {
            place(i, w, random.nextFloat() * h);
        }
        lastFrame = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float seconds = lastFrame == 0 ? 0f : Math.min(0.1f, (now - lastFrame) / 1000f);
        lastFrame = now;
        for (int i = 0; i < COUNT; i++) {
            y[i] += speed[i] * seconds;
            x[i] += drift[i] * seconds;
            if (y[i] - radius[i] > h || x[i] + radius[i] < 0 || x[i] - radius[i] > w) {
                place(i, w, -radius[i]);
            }
            canvas.drawCircle(x[i], y[i], radius[i], fill);
            canvas.drawCircle(x[i], y[i], radius[i], edge);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lastFrame = 0;
    }

    private void place(int i, int width, float top) {
        radius[i] = density * (2f + random.nextFloat() * 3f);
        speed[i] = density * (50f + random.nextFloat() * 100f);
        drift[i] = density * (random.nextFloat() * 30f - 15f);
        x[i] = random.nextFloat() * width;
        y[i] = top;
    }
}
