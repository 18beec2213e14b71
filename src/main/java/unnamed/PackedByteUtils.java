/*
 * Packs three byte values into one int at bits 0–7, 8–15 and 16–23, and reads each back by shift
 * and mask. Packing 1, 2 and 3 gives 0x030201, whose second byte reads back as 2. Inputs are not
 * masked, so they must be 0–255 to keep their slots.
 */
package unnamed;

public abstract class PackedByteUtils {
    public static final int _access$packBytes(int b1, int b2, int b3) {
        return b1 | b2 << 8 | b3 << 16;
    }

    public static final int _access$unpackByte1(int packed) {
        return packed & 0xff;
    }

    public static final int _access$unpackByte2(int packed) {
        return packed >> 8 & 0xff;
    }

    public static final int _access$unpackByte3(int packed) {
        return packed >> 16 & 0xff;
    }
}
