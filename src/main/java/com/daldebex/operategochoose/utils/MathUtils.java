package com.daldebex.operategochoose.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles (no binary rounding errors such as 0.1 * 3 = 0.30000000000000004).
 */
public class MathUtils {

    /** 除法运算的默认精度（小数位数） */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 乘法运算
     */
    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 除法运算，保留 10 位小数，四舍五入
     */
    public static double div(double v1, double v2) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DEF_DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
