/*
 * Packs two shorts into one int, the first in the high 16 bits and the second in the low 16, and
 * unpacks either half.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackedShorts {
    public PackedShorts(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final int _access$packShorts(PackedShorts packedShorts, short high, short low) {
        packedShorts.getClass();
        // Masking stops the low value's sign extension from overwriting the high half: high 1, low
        // -1 gives 0x0001FFFF.
        return high << 16 | 0xffff & low;
    }

    public static final short _access$unpackShort1(PackedShorts packedShorts, int packed) {
        packedShorts.getClass();
        return (short) (packed >>> 16);
    }

    public static final short _access$unpackShort2(PackedShorts packedShorts, int packed) {
        packedShorts.getClass();
        return (short) (0xffff & packed);
    }
}
