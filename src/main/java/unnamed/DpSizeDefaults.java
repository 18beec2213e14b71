/*
 * Exposes the infinite, unspecified and zero DP size constants from DpSizeValues as long values.
 * The empty $annotations methods do nothing.
 */
package unnamed;

public final class DpSizeDefaults {
    public DpSizeDefaults(ConstructorMarker constructorMarker) {
    }

    public static void getInfinite_F1C5BW0$annotations() {
    }

    public static void getUnspecified_F1C5BW0$annotations() {
    }

    public static void getZero_F1C5BW0$annotations() {
    }

    public final long getInfinite_F1C5BW0() {
        return DpSizeValues.INFINITE;
    }

    public final long getUnspecified_F1C5BW0() {
        return DpSizeValues.UNSPECIFIED;
    }

    public final long getZero_F1C5BW0() {
        return DpSizeValues.ZERO;
    }
}
