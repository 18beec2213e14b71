/*
 * Holder whose getter returns the packed dimension constant PackedDimension.INVALID.
 */
package unnamed;

public final class Dimension
{
    public Dimension(final ConstructorMarker marker) {
    }

    public final long getInvalid_mo69AQQ() {
        return PackedDimension.INVALID;
    }
}
