/*
 * Exposes one shared instance of its superclass, built through the constructor-marker constructor.
 */
package unnamed;

public final class GestureDefaults extends androidx.compose.foundation.gestures.b0 {
    public static final int $stable = 0;

    public static final GestureDefaults INSTANCE = new GestureDefaults(null);

    public GestureDefaults(ConstructorMarker marker) {
        super(marker);
    }
}
