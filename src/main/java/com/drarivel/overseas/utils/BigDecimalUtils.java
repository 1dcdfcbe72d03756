/*
 * Turns byte counts into short size strings by exact decimal division, rounded to two places.
 */
package com.drarivel.overseas.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * Picks the largest unit the value reaches; e.g. 1536 gives 1536/1024 = 1.50 and "1.50K". The
     * K test is strict, so exactly 1024 falls through to "1024.00B".
     */
    public static String byteToFormat(long bytes) {
        long KB = 1024;
        long MB = KB * KB;
        long GB = KB * MB;
        if (bytes >= GB) {
            return BigDecimalUtils.div("" + bytes, "" + GB, 2) + "G";
        } else if (bytes >= MB) {
            return BigDecimalUtils.div("" + bytes, "" + MB, 2) + "M";
        } else if (bytes > KB) {
            return BigDecimalUtils.div("" + bytes, "" + KB, 2) + "K";
        } else {
            return BigDecimalUtils.div("" + bytes, "1", 2) + "B";
        }

    }

    //数值字符串除法，保留 scale 位小数
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // ROUND_HALF_DOWN sends an exact tie toward zero, so 1.005 at scale 2 becomes 1.00; a zero
        // divisor throws ArithmeticException.
        BigDecimal divide = b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN);
        return divide.toString();
    }
}
