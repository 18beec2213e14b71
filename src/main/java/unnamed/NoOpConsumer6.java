package unnamed;

/**
 * Casting a non-listener argument throws ClassCastException.
 */
public final class NoOpConsumer6 implements ResultCallback10 {
    @Override
    public final void onResult(Object obj) {
        // Only casts the argument; nothing else is done with it.
        PlayerEventListener listener = (PlayerEventListener) obj;
    }
}
