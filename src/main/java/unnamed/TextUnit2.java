/*
 * Inline-class style wrapper for a text unit type packed into a long: the static _impl methods
 * work on the raw long, and instances box it for equals, hashCode and toString. Three distinct
 * constants are defined, and any other value prints as Invalid.
 */
package unnamed;

public final class TextUnit2 {
    public static final TextUnitConstants Companion = new TextUnitConstants(null);
    // The unit type is kept in the high 32 bits of the packed value.
    public static final long UNSPECIFIED = constructor_impl(0L);
    /**
     * 4294967296 is 1 shifted left by 32, leaving the low 32 bits zero; Em's 8589934592 is 2
     * shifted left by 32.
     */
    public static final long SP = constructor_impl(4294967296L);
    public static final long EM = constructor_impl(8589934592L);
    public final long packedValue;

    public TextUnit2(long packedValue2) {
        this.packedValue = packedValue2;
    }

    public static final TextUnit2 box_impl(long j) {
        return new TextUnit2(j);
    }

    /**
     * Identity: any long is accepted unchanged, with no validation.
     */
    public static long constructor_impl(long j) {
        return j;
    }

    public static boolean equals_impl(long j, Object obj) {
        // Equal only to another boxed TextUnit2 with the same packed long; a raw Long never
        // matches.
        return (obj instanceof TextUnit2) && j == ((TextUnit2) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public static int hashCode_impl(long j) {
        return Long.hashCode(j);
    }

    public static String toString_impl(long j) {
        // For example, 4294967296 prints Sp, while 1 matches no constant and prints Invalid.
        return equals_impl0(j, UNSPECIFIED) ? "Unspecified" : equals_impl0(j, SP) ? "Sp" : equals_impl0(j, EM) ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
