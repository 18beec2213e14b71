/*
 * Holds the limits and width of Java's signed 64-bit long. MAX_VALUE and MIN_VALUE equal
 * Long.MAX_VALUE and Long.MIN_VALUE, and SIZE_BYTES is SIZE_BITS divided by 8.
 */
package unnamed;

public final class LongConstants {
    public static final long MAX_VALUE = 9223372036854775807L;
    public static final long MIN_VALUE = -9223372036854775808L;
    public static final int SIZE_BITS = 64;
    public static final int SIZE_BYTES = 8;
    public static final LongConstants INSTANCE = new LongConstants();

    public static void getSIZE_BITS$annotations() {
    }

    public static void getSIZE_BYTES$annotations() {
    }
}
