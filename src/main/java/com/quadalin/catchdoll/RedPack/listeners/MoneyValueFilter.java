/*
 * Runs DigitsKeyListener's own filter first, which keeps only digits and a single point, then
 * applies the decimal rules to that output; returning "" rejects the edit and returning the text
 * accepts it.
 */
package com.quadalin.catchdoll.RedPack.listeners;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Lets an amount field take digits and one decimal point, with at most the set number of digits
 * after the point; a leading point becomes "0.".
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) {
            return source;
        }
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        // Once the field holds just "0", only a point may follow, so "05" cannot be typed.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }
        int dlen = dest.length();
        // A point before the cursor: decimals already after it plus the new ones may not exceed
        // digits; with 2, "12.3" plus "45" gives 3 and is refused, plus "4" gives 2 and passes.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + len > digits) ? "" : new StringBuilder(source).substring(start, end);
            }
        }
        // A point being typed: the text after the cursor becomes its decimals, so a point put
        // after "1" in "1234" would leave three and is refused.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                }
                break;
            }
        }
        return new StringBuilder(source).substring(start, end);
    }
}
