/*
 * Single shared SealedBase value, created once with a null marker.
 */
package unnamed;

public final class DefaultSealedBase extends SealedBase {
    public static final DefaultSealedBase INSTANCE = new DefaultSealedBase(null);

    public DefaultSealedBase(ConstructorMarker marker) {
        super(marker);
    }
}
