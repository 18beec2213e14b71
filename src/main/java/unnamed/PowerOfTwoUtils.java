/*
 * Power-of-two test and round-up for ints.
 */
package unnamed;

public abstract class PowerOfTwoUtils {
    public static boolean isPowerOfTwo(int value) {
        // For example, 8 & 7 is 0, so 8 passes, while 6 & 5 is 4, so 6 fails. An input of 0 also
        // returns true.
        return (value & (value - 1)) == 0;
    }

    public static int roundToPowerOfTwo(int value) {
        // For example, 5 gives numberOfLeadingZeros(4) = 29, so the result is 1 << 3 = 8, and 8
        // itself also gives 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
