/*
 * Converts text to pinyin one character at a time with pinyin4j, set to lower case and no tone
 * marks. Each ideograph in the basic CJK range becomes its first reading. Any other character, or
 * one that pinyin4j gives no reading for, is appended unchanged. Null input gives an empty string.
 */
package com.quadalin.catchdoll.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to pinyin (lower case, no tones); other characters are kept as they are.
 */
public class PinyinUtils {

    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = null;
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    py = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    py = null;
                }
            }
            // For a character with several readings only the first is kept, so 中国 yields zhongguo.
            sb.append(py != null && py.length > 0 ? py[0] : Character.toString(c));
        }
        return sb.toString();
    }
}
