package unnamed;

public final class NoOpConsumer
implements ResultCallback10 {
    public NoOpConsumer() {
    }

    @Override
    public final void onResult(Object object) {
        // Only checks the type of the result; nothing else is done with it.
        PlayerEventListener result = (PlayerEventListener)object;
    }
}
