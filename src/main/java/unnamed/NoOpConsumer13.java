/*
 * Callback whose only effect is a cast to PlayerEventListener; a non-null object of another type
 * throws ClassCastException.
 */
package unnamed;

public final class NoOpConsumer13
implements ResultCallback10 {
    @Override
    public final void onResult(Object object) {
        object = (PlayerEventListener)object;
    }
}
