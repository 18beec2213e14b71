/*
 * Casts its argument to PlayerEventListener and does nothing else.
 */
package unnamed;

public final class NoOpConsumer3 implements ResultCallback10 {
    @Override
    public final void onResult(Object o) {
        PlayerEventListener listener = (PlayerEventListener) o;
    }
}
