/*
 * Represents a blend mode as a plain int code from 0 to 28, with static helpers that work on the
 * raw int and an instance form that wraps one int where an object is needed. The instance equals,
 * hashCode and toString delegate to those helpers, so boxed and raw values behave alike.
 * constructor_impl returns its argument unchanged, so each constant equals the number passed to
 * it.
 */
package unnamed;

public final class BlendMode2 {

    public static final BlendModeCompanion Companion = new BlendModeCompanion(null);
    /**
     * Codes run upward from 0 without gaps, and toString_impl relies on every constant being
     * distinct.
     */
    public static final int Clear = constructor_impl(0);
    public static final int Src = constructor_impl(1);
    public static final int Dst = constructor_impl(2);
    public static final int SrcOver = constructor_impl(3);
    public static final int DstOver = constructor_impl(4);
    public static final int SrcIn = constructor_impl(5);
    public static final int DstIn = constructor_impl(6);
    public static final int SrcOut = constructor_impl(7);
    public static final int DstOut = constructor_impl(8);
    public static final int SrcAtop = constructor_impl(9);
    public static final int DstAtop = constructor_impl(10);
    public static final int Xor = constructor_impl(11);
    public static final int Plus = constructor_impl(12);
    public static final int Modulate = constructor_impl(13);
    public static final int Screen = constructor_impl(14);
    public static final int Overlay = constructor_impl(15);
    public static final int Darken = constructor_impl(16);
    public static final int Lighten = constructor_impl(17);
    public static final int ColorDodge = constructor_impl(18);
    public static final int ColorBurn = constructor_impl(19);
    public static final int HardLight = constructor_impl(20);
    public static final int SoftLight = constructor_impl(21);
    public static final int Difference = constructor_impl(22);
    public static final int Exclusion = constructor_impl(23);
    public static final int Multiply = constructor_impl(24);
    public static final int Hue = constructor_impl(25);
    public static final int Saturation = constructor_impl(26);
    public static final int Color = constructor_impl(27);
    public static final int Luminosity = constructor_impl(28);

    /**
     * Creates a new object on each call, so two boxes of the same code are equal under equals but
     * are not the same reference.
     */
    public static final BlendMode2 box_impl(int value) {
        return new BlendMode2(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Only another BlendMode2 can match; a boxed Integer with the same number does not, so
     * equals_impl(3, Integer.valueOf(3)) is false.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof BlendMode2)) {
            return false;
        } else {
            return value == ((BlendMode2) other).unbox_impl();
        }
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * Hashes exactly like the raw Integer, so a boxed mode and its code produce the same hash.
     */
    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Tests the codes in order and returns the first matching name, so 14 gives "Screen"; any code
     * outside 0 to 28, such as -1 or 29, falls through to "Unknown".
     */
    public static String toString_impl(int value) {
        return equals_impl0(value, Clear) ? "Clear" : (equals_impl0(value, Src) ? "Src" : (equals_impl0(value, Dst) ? "Dst" : (equals_impl0(value, SrcOver) ? "SrcOver" : (equals_impl0(value, DstOver) ? "DstOver" : (equals_impl0(value, SrcIn) ? "SrcIn" : (equals_impl0(value, DstIn) ? "DstIn" : (equals_impl0(value, SrcOut) ? "SrcOut" : (equals_impl0(value, DstOut) ? "DstOut" : (equals_impl0(value, SrcAtop) ? "SrcAtop" : (equals_impl0(value, DstAtop) ? "DstAtop" : (equals_impl0(value, Xor) ? "Xor" : (equals_impl0(value, Plus) ? "Plus" : (equals_impl0(value, Modulate) ? "Modulate" : (equals_impl0(value, Screen) ? "Screen" : (equals_impl0(value, Overlay) ? "Overlay" : (equals_impl0(value, Darken) ? "Darken" : (equals_impl0(value, Lighten) ? "Lighten" : (equals_impl0(value, ColorDodge) ? "ColorDodge" : (equals_impl0(value, ColorBurn) ? "ColorBurn" : (equals_impl0(value, HardLight) ? "HardLight" : (equals_impl0(value, SoftLight) ? "Softlight" : (equals_impl0(value, Difference) ? "Difference" : (equals_impl0(value, Exclusion) ? "Exclusion" : (equals_impl0(value, Multiply) ? "Multiply" : (equals_impl0(value, Hue) ? "Hue" : (equals_impl0(value, Saturation) ? "Saturation" : (equals_impl0(value, Color) ? "Color" : (equals_impl0(value, Luminosity) ? "Luminosity" : "Unknown"))))))))))))))))))))))))))));
    }

    public boolean equals(Object other) {
        return BlendMode2.equals_impl(this.value, other);
    }

    public int hashCode() {
        return BlendMode2.hashCode_impl(this.value);
    }

    public String toString() {
        return BlendMode2.toString_impl(this.value);
    }

    /**
     * The only state of a boxed mode; final, so it is set once by the constructor.
     */
    public final int value;
    public BlendMode2(int value) {
        this.value = value;
    }

    /**
     * Gives back the raw code; equals_impl uses it to compare against another box.
     */
    public final int unbox_impl() {
        return value;
    }
}
