/*
 * Singleton Dimension3 variant for an undefined dimension, shared through INSTANCE and printed as
 * Dimension.Undefined.
 */
package unnamed;

public final class UndefinedDimension extends Dimension3 {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension(null);

    public UndefinedDimension(ConstructorMarker constructorMarker) {
        super(constructorMarker);
    }

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}
