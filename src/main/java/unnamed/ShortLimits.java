/*
 * Constants describing the 16-bit short type: its size as 16 bits or 2 bytes, and its signed range
 * from -32768 to 32767.
 */
package unnamed;

public final class ShortLimits {
    public static final int SIZE_BITS = 16;
    public static final int SIZE_BYTES = 2;
    public static final short MAX_VALUE = 32767;
    public static final short MIN_VALUE = -32768;
    public static final ShortLimits INSTANCE = new ShortLimits();

    public static void getSIZE_BITS$annotations() {
    }

    public static void getSIZE_BYTES$annotations() {
    }
}
