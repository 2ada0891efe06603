/*
 * Overrides the one format method that DateFormat.format(Date) reaches, so the pattern passed to
 * super does not shape the formatted text. It measures whole minutes between now and the date,
 * picks a phrase from that gap and from calendar days, and puts it into the caller's format
 * string.
 */
package com.quadalin.catchdoll.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time relative to now for the refresh headers: "刚刚", "N分钟前", "今天 HH:mm",
 * "昨天 HH:mm", "M月d日 HH:mm" or "yyyy年M月d日" for an earlier year, put into the given pattern
 * at its "%s" (e.g. "更新于 %s").
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String mFormat;

    public DynamicTimeFormat(String format) {
        super("M月d日 HH:mm", Locale.CHINA);
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Integer division truncates: 59 seconds ago gives 0 and "刚刚", 61 seconds gives 1.
        long minutes = (now.getTimeInMillis() - then.getTimeInMillis()) / 60000;
        String text;
        // A date in the future gives a negative count and skips both minute cases.
        if (minutes >= 0 && minutes < 1) {
            text = "刚刚";
        } else if (minutes >= 0 && minutes < 60) {
            text = minutes + "分钟前";
        } else {
            // Past an hour, the wording follows calendar days: e.g. 14:05 earlier today gives "今天
            // 14:05".
            String time = String.format(Locale.CHINA, "%02d:%02d", then.get(Calendar.HOUR_OF_DAY), then.get(Calendar.MINUTE));
            // One calendar day back from now, so 23:30 reads as "昨天 23:30" from 01:00 the next
            // morning, though only 90 minutes have passed.
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(now, then)) {
                text = "今天 " + time;
            } else if (sameDay(yesterday, then)) {
                text = "昨天 " + time;
            } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
                text = (then.get(Calendar.MONTH) + 1) + "月" + then.get(Calendar.DAY_OF_MONTH) + "日 " + time;
            } else {
                // A different year shows only the date, without the time.
                text = then.get(Calendar.YEAR) + "年" + (then.get(Calendar.MONTH) + 1) + "月" + then.get(Calendar.DAY_OF_MONTH) + "日";
            }
        }
        // mFormat must hold exactly one %s; the text is appended to the caller's buffer, and pos
        // is left unchanged.
        return toAppendTo.append(String.format(Locale.CHINA, mFormat, text));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
