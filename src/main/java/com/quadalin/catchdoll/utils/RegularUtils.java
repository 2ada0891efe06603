package com.quadalin.catchdoll.utils;

import android.text.TextUtils;

/**
 * Checks on what the user types on the real-name screen: a person's name and a resident ID card number.
 */
public class RegularUtils {

    /** A Chinese name (2 to 15 characters, a middle dot allowed between parts) or a Latin name. */
    public static boolean isLegalName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$") && name.length() >= 2 && name.length() <= 15
                || name.matches("^[A-Za-z]+( [A-Za-z]+)*$") && name.length() <= 40;
    }

    /** An 18-character ID card number with a valid check digit, or an old 15-digit one. */
    public static boolean personIdValidation(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (id.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}$")) {
            return true;
        }
        if (!id.matches("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }
}
