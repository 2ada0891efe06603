package com.quadalin.catchdoll.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text with two decimals.
 */
public class BigDecimalUtils {
    private static final BigDecimalUtils INSTANCE = new BigDecimalUtils();

    public static BigDecimalUtils getInstance() {
        return INSTANCE;
    }

    /** The amount with two decimals, e.g. "12.5" gives "12.50"; empty or not a number gives "0.00". */
    public String getBigDecimal(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
