/*
 * Returns the UNSPECIFIED and ZERO constants of PackedValue as packed long values.
 */
package unnamed;

public final class UnspecifiedValues {

    public UnspecifiedValues(ConstructorMarker marker) {
    }

    public final long getUnspecified_RKDOV3M() {
        return PackedValue.UNSPECIFIED;
    }

    public final long getZero_RKDOV3M() {
        return PackedValue.ZERO;
    }
}
