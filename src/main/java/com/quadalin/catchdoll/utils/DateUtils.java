/*
 * Shared instance with two reads of the system clock: epoch milliseconds, and today's date in the
 * default time zone.
 */
package com.quadalin.catchdoll.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time, as milliseconds or as a "yyyy-MM-dd" date.
 */
public class DateUtils {
    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    public long getNowTimeLong() {
        return System.currentTimeMillis();
    }

    public String getNowTimeYMD() {
        // A new formatter is made on each call because a SimpleDateFormat is not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
