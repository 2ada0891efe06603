// Stand-in for the com.test.sign_calender calendar library, written for this project: a month
// grid (Sunday first) that draws the DPDecor behind every day DPCManager marks.
package com.test.sign_calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Lays out a square view as rows of width/7 cells: the top row holds weekday labels, and each day
 * of the set month sits at index offset+day-1, where offset is the 1st's weekday counted from
 * Sunday (a Wednesday gives 3, so day 10 lands at index 12: column 5, second day row). The
 * DPDecor, when set, is drawn under each day DPCManager marks, before its number.
 */
public class DatePicker2 extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint decorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    private DPDecor decor;
    private boolean festivalDisplay = true;
    private boolean holidayDisplay = true;
    private boolean deferredDisplay = true;

    public DatePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
    }

    /** Shows this month; month counts from 1. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        invalidate();
    }

    public void setFestivalDisplay(boolean display) {
        festivalDisplay = display;
    }

    public void setHolidayDisplay(boolean display) {
        holidayDisplay = display;
        invalidate();
    }

    public void setDeferredDisplay(boolean display) {
        deferredDisplay = display;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / 7 * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = getWidth() / 7;
        if (cell == 0) {
            return;
        }
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < 7; i++) {
            textPaint.setColor(Color.GRAY);
            canvas.drawText(WEEK[i], cell * i + cell / 2f, cell / 2f + textOffset, textPaint);
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            int left = cell * (index % 7);
            int top = cell * (index / 7 + 1);
            Rect rect = new Rect(left, top, left + cell, top + cell);
            if (decor != null && DPCManager.getInstance().isDecorated(year, month, day)) {
                decor.drawDecorBG(canvas, rect, decorPaint);
            }
            int weekday = index % 7;
            textPaint.setColor(holidayDisplay && (weekday == 0 || weekday == 6) ? Color.RED : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), rect.centerX(), rect.centerY() + textOffset, textPaint);
        }
    }
}
