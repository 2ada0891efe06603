// Stand-in for the com.test.sign_calender calendar library, written for this project: the
// decoration a DatePicker2 draws behind each marked day.
package com.test.sign_calender;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DPDecor {
    /** Draws the mark of one marked day inside its cell; the default is a filled circle. */
    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint) {
        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, paint);
    }
}
