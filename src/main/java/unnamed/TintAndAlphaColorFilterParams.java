/*
 * Filter parameters holding a single ColorSupplier, exposed through a getter and shown in
 * toString.
 */
package unnamed;

public final class TintAndAlphaColorFilterParams implements FilterParams {
    public static final int $stable = 8;

    /**
     * Set once in the constructor; the class keeps no other state.
     */
    public final ColorSupplier colorProvider;

    public TintAndAlphaColorFilterParams(ColorSupplier colorProvider) {
        this.colorProvider = colorProvider;
    }

    public final ColorSupplier getColorProvider() {
        return this.colorProvider;
    }

    @Override
    public String toString() {
        return "TintAndAlphaColorFilterParams(colorProvider=" + this.colorProvider + "))";
    }
}
