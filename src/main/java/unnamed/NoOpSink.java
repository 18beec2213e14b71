/*
 * A ResultCallback10 whose onResult casts its argument to PlayerEventListener and otherwise does
 * nothing.
 */
package unnamed;

public final class NoOpSink implements ResultCallback10 {
    @Override // unnamed.ResultCallback10
    public final void onResult(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
    }
}
