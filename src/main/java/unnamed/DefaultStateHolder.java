/*
 * Provides one shared StateHolder, INSTANCE, which is built by passing a null marker to the
 * superclass constructor.
 */
package unnamed;

public final class DefaultStateHolder extends StateHolder {
    public static final int $stable = 0;
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder(null);

    public DefaultStateHolder(ConstructorMarker marker) {
        super(marker);
    }
}
