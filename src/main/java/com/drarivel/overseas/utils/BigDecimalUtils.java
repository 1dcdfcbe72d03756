package com.drarivel.overseas.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * Picks the largest unit the value reaches and keeps two decimals. For example, 1536 gives
     * "1.50K" and 1048576 gives "1.00M". Exactly 1024 gives "1024.00B".
     */
    public static String byteToFormat(long bytes) {
        long KB = 1024;
        long MB = KB * KB;
        long GB = KB * MB;
        if (bytes >= GB) {
            String gb = BigDecimalUtils.div("" + bytes, "" + GB, 2) + "G";
            return gb;
        } else if (bytes >= MB) {
            String mb = BigDecimalUtils.div("" + bytes, "" + MB, 2) + "M";
            return mb;
        } else if (bytes > KB) {
            String kb = BigDecimalUtils.div("" + bytes, "" + KB, 2) + "K";
            return kb;
        } else {
            String b = BigDecimalUtils.div("" + bytes, "1", 2) + "B";
            return b;
        }

    }

    //数值字符串除法，保留 scale 位小数
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Half-down rounding, so div("1", "8", 2) gives "0.12". A divisor of "0" throws
        // ArithmeticException.
        BigDecimal divide = b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN);
        return divide.toString();
    }
}
