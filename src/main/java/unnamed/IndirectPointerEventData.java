/*
 * Value wrapper around one long that packs a pointer event. The high 32 bits hold the x and y
 * position as two shorts, bits 1 to 31 hold a 31-bit press value that is read back as uptime, and
 * bit 0 holds the down flag. The static *_impl methods work on the raw long, so callers can avoid
 * boxing. The instance methods delegate to them with packedValue, and box_impl and unbox_impl
 * convert between the two forms.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class IndirectPointerEventData {
    public static final PackedShorts Companion = new PackedShorts(null);
    public final long packedValue;

    public static long constructor_impl(long j) {
        return j;
    }

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final IndirectPointerEventData box_impl(long j) {
        return new IndirectPointerEventData(j);
    }

    public static long constructor_impl_2(long pressData, long pointerPosition, boolean down) {
        // Each Offset coordinate is cast to short before packing, so fractions are dropped, and
        // pressData keeps only its low 31 bits. For example, pressData 100 with down true gives
        // low bits (100 << 1) | 1 = 201.
        return constructor_impl((long) PackedShorts._access$packShorts(Companion, (short) Float.intBitsToFloat((int) (pointerPosition >> 32)), (short) Float.intBitsToFloat((int) (pointerPosition & 4294967295L))) << 32 | ((pressData & 0x7fffffffL) << 1) | (down ? 1L : 0L));
    }

    public static boolean equals_impl(long PressData, Object obj) {
        if (!(obj instanceof IndirectPointerEventData)) {
            return false;
        }
        // Compares the raw packed values, so equal positions with different uptimes are unequal.
        return PressData == ((IndirectPointerEventData) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long PressData1, long PressData2) {
        return PressData1 == PressData2;
    }

    public static final boolean getDown_impl(long PressData) {
        return (PressData & 1) != 0;
    }

    public static final long getPosition_F1C5BW0(long PressData) {
        // The unsigned shift isolates the two packed shorts. The Offset is then rebuilt with x's
        // float bits in the high half and y's in the low half.
        int coord = (int) (PressData >>> 32);
        PackedShorts companion = Companion;
        float x = PackedShorts._access$unpackShort1(companion, coord);
        float y = PackedShorts._access$unpackShort2(companion, coord);
        long xBits = Float.floatToRawIntBits(x);
        return Offset.constructor_impl(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32);
    }

    public static final long getUptime_impl(long PressData) {
        // Undoes the one-bit shift. Low bits 201 give back 100, and the down flag is discarded.
        return (PressData >> 1) & 0x7fffffffL;
    }

    public static int hashCode_impl(long PressData) {
        return Long.hashCode(PressData);
    }

    public static String toString_impl(long PressData) {
        return "IndirectPointerEventData(packedValue=" + PressData + ")";
    }

    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
