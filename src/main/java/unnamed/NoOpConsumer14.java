package unnamed;

/**
 * Accepts any result, null included, and does nothing with it.
 */
public final class NoOpConsumer14 implements ResultCallback10 {
    @Override
    public final void onResult(Object result) {
        // The result is ignored.
    }
}
