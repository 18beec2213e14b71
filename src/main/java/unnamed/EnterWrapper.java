/*
 * Holds one StableMarker2 value, fixed at construction and read through getEnter, so it can be
 * passed around as an InteractionEvent.
 */
package unnamed;

public final class EnterWrapper implements InteractionEvent {
    public static final int $stable = 0;
    public final StableMarker2 enter;

    public EnterWrapper(StableMarker2 targetState) {
        this.enter = targetState;
    }

    public final StableMarker2 getEnter() {
        return this.enter;
    }
}
