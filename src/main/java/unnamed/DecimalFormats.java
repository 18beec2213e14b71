/*
 * Formats a double with exactly i fraction digits, rounding half up. For example, (1.25, 1) gives
 * 1.3 with the locale's separator. For 0 to 3 digits it reuses a DecimalFormat kept per thread,
 * because DecimalFormat instances are not synchronized for shared use.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class DecimalFormats {
    /**
     * Slot i holds the per-thread format for i fraction digits. It is created lazily on the first
     * call for that count.
     */
    public static final ThreadLocal<DecimalFormat>[] decimalFormatLocals;

    static {
        ThreadLocal<DecimalFormat>[] threadLocalArr = new ThreadLocal[4];
        int i = 0;
        while (i < 4) {
            threadLocalArr[i] = new ThreadLocal<>();
            i++;
        }
        decimalFormatLocals = threadLocalArr;
    }

    public static final String formatToExactDecimals(double d, int i) {
        DecimalFormat decimalFormat;
        ThreadLocal<DecimalFormat>[] threadLocalArr = decimalFormatLocals;
        // i must not be negative, since it indexes the array directly.
        if (i < threadLocalArr.length) {
            ThreadLocal<DecimalFormat> threadLocal = threadLocalArr[i];
            DecimalFormat decimalFormat2 = threadLocal.get();
            if (decimalFormat2 == null) {
                decimalFormat2 = new DecimalFormat("0");
                // The pattern "0" allows no fractions. Raising the minimum also raises the
                // maximum, so the digit count is fixed at i.
                if (i > 0) {
                    decimalFormat2.setMinimumFractionDigits(i);
                }
                decimalFormat2.setRoundingMode(RoundingMode.HALF_UP);
                threadLocal.set(decimalFormat2);
            }
            decimalFormat = decimalFormat2;
        } else {
            decimalFormat = new DecimalFormat("0");
            if (i > 0) {
                decimalFormat.setMinimumFractionDigits(i);
            }
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        }
        return decimalFormat.format(d);
    }

    public static final boolean getDurationAssertionsEnabled() {
        return false;
    }
}
