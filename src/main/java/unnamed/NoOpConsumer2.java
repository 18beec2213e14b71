/*
 * Player event callback that does nothing with the listener it is given.
 */
package unnamed;

public final class NoOpConsumer2 implements ResultCallback10<PlayerEventListener> {
    @Override // unnamed.ResultCallback10
    public final void accept(PlayerEventListener playerEventListener) {
    }
}
