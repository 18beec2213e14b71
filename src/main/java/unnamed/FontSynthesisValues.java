/*
 * Hands out FontSynthesisFlags values through fixed getters, and validates raw ints in valueOf
 * before wrapping them.
 */
package unnamed;

public final class FontSynthesisValues {
    public FontSynthesisValues(ConstructorMarker marker) {}

    public final int getAll_GVVA2EU() {
        return FontSynthesisFlags.ALL;
    }

    public final int getNone_GVVA2EU() {
        return FontSynthesisFlags.NONE;
    }

    public final int getStyle_GVVA2EU() {
        return FontSynthesisFlags.STYLE;
    }

    public final int getWeight_GVVA2EU() {
        return FontSynthesisFlags.WEIGHT;
    }

    public final int valueOf_9CiegCU(int i) {
        // Only 0, 1, 2 and 65535 pass this check. For example, valueOf(3) is reported to
        // ArgumentChecks.throwIllegalArgumentException with a message that names 3.
        if (!(i == 0 || i == 1 || i == 2 || i == 65535)) {
            ArgumentChecks.throwIllegalArgumentException("The given value=" + i + " is not recognized by FontSynthesis.");
        }
        return FontSynthesisFlags.constructor_impl(i);
    }
}
