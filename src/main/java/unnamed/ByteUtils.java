/*
 * Joins two bytes into a char, first as high byte; masking keeps a negative second byte from
 * filling the high bits.
 */
package unnamed;

public abstract class ByteUtils {
    public static char bytesToChar(byte b, byte b2) {
        return (char) ((b << 8) | (b2 & 255));
    }
}
