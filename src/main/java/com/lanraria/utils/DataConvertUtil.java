package com.lanraria.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Lenient conversions of the text values the server sends.
 */
public class DataConvertUtil {

    /** Drops repeated items (by equals), keeping the first of each, in place; returns the same list. */
    public static <T> List<T> clearRepeating(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> unique = new ArrayList<>(new LinkedHashSet<>(list));
        list.clear();
        list.addAll(unique);
        return list;
    }

    /** value as a double; 0 when empty or not a number. */
    public static double convertDouble(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** value as a Long; defaultValue when empty or not a number. */
    public static Long convertNumber(String value, long defaultValue) {
        try {
            return TextUtils.isEmpty(value) ? defaultValue : new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** 12.50 → "12.5", 3.0 → "3". */
    public static String removeZeroOfDot(double value) {
        return removeZeroOfDot(BigDecimal.valueOf(value).toPlainString());
    }

    public static String removeZeroOfDot(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            BigDecimal decimal = new BigDecimal(value.trim());
            if (decimal.signum() == 0) {
                return "0";
            }
            return decimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
