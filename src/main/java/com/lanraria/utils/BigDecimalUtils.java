/*
 * Static helpers for decimal arithmetic that turn null inputs into zero or a default value instead
 * of failing. The BigDecimal methods apply an explicit scale and rounding mode. The generic
 * double-returning methods parse each value's toString so that decimal strings are handled exactly
 * before the result is converted back to double.
 */
package com.lanraria.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * Null base and null items count as zero, and the sum is rounded half up to 2 places, so 1.005
     * plus null gives 1.01.
     */
    public static BigDecimal safeAdd(BigDecimal base, BigDecimal... datas) {
        if (base == null) base = BigDecimal.ZERO;
        if (datas != null) {
            for (BigDecimal bd : datas) {
                if (bd == null) bd = BigDecimal.ZERO;
                base = base.add(bd);
            }
        }
        return base.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * No rounding is applied here. The flag is unboxed, so it must not be null. For example, 5
     * minus 7.5 gives 0 when the flag is true and -2.5 when it is false.
     */
    public static BigDecimal safeSubTract(Boolean reduceToZero, BigDecimal base, BigDecimal... datas) {
        if (base == null) base = BigDecimal.ZERO;
        if (datas != null) {
            for (BigDecimal bd : datas) {
                if (bd == null) bd = BigDecimal.ZERO;
                base = base.subtract(bd);
            }
        }
        if (reduceToZero && base.compareTo(BigDecimal.ZERO) == -1) {
            base = BigDecimal.ZERO;
        }
        return base;
    }

    //相除
    public static <T extends Number> BigDecimal safeDivide(T dividend, T divisor, BigDecimal defaultVlaut, int scale) {
        if (dividend == null || divisor == null) {
            return defaultVlaut;
        } else {
            try {
                return BigDecimal.valueOf(dividend.doubleValue()).divide(BigDecimal.valueOf(divisor.doubleValue()), scale, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) {
                return defaultVlaut;
            }
        }
    }
    //向零方向舍弃尾数
    public static <T extends Number> BigDecimal safeDivideDown(T dividend, T divisor, BigDecimal defaultVlaut, int scale) {
        if (dividend == null || divisor == null) {
            return defaultVlaut;
        } else {
            try {
                return BigDecimal.valueOf(dividend.doubleValue()).divide(BigDecimal.valueOf(divisor.doubleValue()), scale, BigDecimal.ROUND_DOWN);
            } catch (Exception e) {
                return defaultVlaut;
            }
        }
    }
    //远离零方向进位
    public static <T extends Number> BigDecimal safeDivideUp(T dividend, T divisor, BigDecimal defaultVlaut, int scale) {
        if (dividend == null || divisor == null) {
            return defaultVlaut;
        } else {
            try {
                return BigDecimal.valueOf(dividend.doubleValue()).divide(BigDecimal.valueOf(divisor.doubleValue()), scale, BigDecimal.ROUND_UP);
            } catch (Exception e) {
                return defaultVlaut;
            }
        }
    }

    /**
     * Rounds half up, like the four-argument safeDivide.
     */
    public static <T extends Number> BigDecimal safeDivide(T a, T b, BigDecimal defaultVlaut, int scale,int num) {
        if (a == null || b == null) {
            return defaultVlaut;
        } else {
            try {
                return BigDecimal.valueOf(a.doubleValue()).divide(BigDecimal.valueOf(b.doubleValue()), scale, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) {
                return defaultVlaut;
            }
        }
    }

    //乘法 四舍五入
    public static <T extends Number> BigDecimal safeMultiply(T a, T b, int scale) {
        if (a == null || b == null) {
            return BigDecimal.ZERO;
        } else {
            return BigDecimal.valueOf(a.doubleValue()).multiply(BigDecimal.valueOf(b.doubleValue())).setScale(scale, BigDecimal.ROUND_HALF_UP);
        }
    }

    //乘法 向正无穷方向进位
    public static <T extends Number> BigDecimal safeMultiplyCeiling(T a, T b, int scale) {
        if (a == null || b == null) {
            return BigDecimal.ZERO;
        } else {
            return BigDecimal.valueOf(a.doubleValue()).multiply(BigDecimal.valueOf(b.doubleValue())).setScale(scale, BigDecimal.ROUND_CEILING);
        }
    }

    /**
     * 格式化实数
     *
     * @param value： 待格式化的数值
     * @param format：格式（保留2位：##.00, 不保留小数：##）
     * @return， 不能正确转换成功的，返回原value
     */
    public static String format(String value, String format) {
        // An unparseable value, including null, is returned unchanged. For example, "3.14159" with
        // "##.00" gives "3.14".
        DecimalFormat df = new DecimalFormat(format);
        String str = null;
        try {
            str = df.format(new BigDecimal(value));
        } catch (Exception e) {
            str = value;
        }
        return str;
    }

    /**
     * 加法
     */
    public static <T> double add(T v1, T v2) {
        // A non-numeric toString throws NumberFormatException here, which is not caught.
        if (v1 == null || v2 == null) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal a1 = new BigDecimal(v1.toString());
        BigDecimal a2 = new BigDecimal(v2.toString());
        BigDecimal result = a1.add(a2);
        return result.doubleValue();
    }

    /**
     * 减法
     */
    public static <T> double sub(T v1, T v2) {
        if (v1 == null || v2 == null) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal a1 = new BigDecimal(v1.toString());
        BigDecimal a2 = new BigDecimal(v2.toString());
        BigDecimal result = a1.subtract(a2);
        return result.doubleValue();
    }

    /**
     * 除法运算
     */
    public static <T> double div(T dividend, T divisor, int scale) {
        if (Utils.isEmpty(dividend) || Utils.isEmpty(divisor)) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal de = new BigDecimal(dividend.toString());
        BigDecimal di = new BigDecimal(divisor.toString());
        // Any divisor at or below zero, negative ones included, yields 0.0. For example, 10
        // divided by 4 at scale 1 gives 2.5.
        if (di.doubleValue() <= 0) {
            return BigDecimal.ZERO.doubleValue();
        }
        return de.divide(di, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 乘法
     *
     * @param o1 乘数
     * @param o2 被乘数
     * @param i  保留小数位
     */
    public static <T> double multi(T o1, T o2, int i) {
        if (Utils.isEmpty(o1) || Utils.isEmpty(o2)) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal a1 = new BigDecimal((o1.toString()));
        BigDecimal b1 = new BigDecimal(o2.toString());
        // An i of -1 skips rounding and returns the exact product.
        if (i == -1) {
            return a1.multiply(b1).doubleValue();
        }
        return a1.multiply(b1).setScale(i, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static <T> String toPlainString(T v1) {
        // toPlainString writes the value without an exponent, so "1E+3" becomes "1000".
        if (v1 == null) return "0";
        BigDecimal a1 = new BigDecimal(v1.toString());
        return a1.toPlainString();
    }

}
