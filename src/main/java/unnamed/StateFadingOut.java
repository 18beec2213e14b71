/*
 * Stateless singleton value for the fading-out PlaybackControlState; it has no fields.
 */
package unnamed;

public final class StateFadingOut implements PlaybackControlState {
    public static final StateFadingOut INSTANCE = new StateFadingOut();
}
