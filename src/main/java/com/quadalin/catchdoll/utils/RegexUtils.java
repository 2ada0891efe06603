package com.quadalin.catchdoll.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of typed input.
 */
public class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE_SIMPLE.matcher(input).matches();
    }
}
