package unnamed;

public final class NoOpConsumer10 implements ResultCallback10 {
    // Accepts the listener and intentionally does nothing with it.
    @Override
    public final void onResult(Object obj) {
        // The cast still throws ClassCastException if the argument is not a PlayerEventListener.
        PlayerEventListener listener = (PlayerEventListener) obj;
    }
}
