/*
 * Returns the long held in UnspecifiedColorValues.b through one getter.
 */
package unnamed;

public final class UnspecifiedColor {
    public UnspecifiedColor(ConstructorMarker marker) {
    }

    public final long getUnspecified_L26CHvs() {
        return UnspecifiedColorValues.b;
    }
}
