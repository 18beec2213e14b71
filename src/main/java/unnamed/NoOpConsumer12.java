/*
 * Callback for PlayerEventListener results that ignores every result it receives.
 */
package unnamed;

public final class NoOpConsumer12 implements ResultCallback10<PlayerEventListener> {
    @Override
    public final void onResult(PlayerEventListener listener) {
    }
}
