package com.quadalin.catchdoll.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers of the wallet screens.
 */
public class Utils {

    /** An amount as text with two decimal places ("8" gives "8.00"); text that is no number is returned as it is. */
    public static String twoDecimalPlaces(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
