/*
 * Precomputes, for each radix from 2 to 36, the unsigned quotient and remainder of the largest
 * unsigned long divided by that radix, plus a digit count derived from a fixed limit value.
 * Indexes 0 and 1 stay zero.
 */
package unnamed;

import com.google.common.primitives.UnsignedLongs;

import java.math.BigInteger;

public abstract class RadixTables {
    public static final int[] maxDigitsByRadix;
    public static final long[] maxValueByRadix;
    public static final int[] maxRemainderByRadix;

    static {
        maxValueByRadix = new long[37];
        maxRemainderByRadix = new int[37];
        maxDigitsByRadix = new int[37];
        BigInteger limit = new BigInteger("", 16);

        for (int radix = 2; radix <= 36; ++radix) {
            // -1L read as unsigned is 2^64-1, so radix 10 stores 1844674407370955161 with
            // remainder 5.
            maxValueByRadix[radix] = UnsignedLongs.divide(-1L, radix);
            maxRemainderByRadix[radix] = (int) UnsignedLongs.remainder(-1L, radix);
            maxDigitsByRadix[radix] = limit.toString(radix).length() - 1;
        }

    }
}
