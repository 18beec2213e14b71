/*
 * A stateless singleton marker; INSTANCE is the shared value, and toString returns its fixed name.
 */
package unnamed;

public final class NoDeclaredBrand implements Marker3 {
    public static final NoDeclaredBrand INSTANCE = new NoDeclaredBrand();

    @Override
    public final String toString() {
        return "NoDeclaredBrand";
    }
}
