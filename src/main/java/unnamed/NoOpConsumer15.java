/*
 * A callback that accepts any result and ignores it.
 */
package unnamed;

public final class NoOpConsumer15 implements ResultCallback10 {
    @Override
    public final void onResult(Object playerEventListener) {
    }
}
