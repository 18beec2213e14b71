/*
 * Shared singleton subclass of BaseSingleton, created once through the marker constructor with
 * null.
 */
package unnamed;

public final class DefaultStateHolder2 extends BaseSingleton {
    public static final DefaultStateHolder2 INSTANCE = new DefaultStateHolder2(null);

    public DefaultStateHolder2(ConstructorMarker marker) {
        super(marker);
    }
}
