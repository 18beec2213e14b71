/*
 * Casts each result to PlayerEventListener and then discards it; other types throw
 * ClassCastException.
 */
package unnamed;

public final class ResultConsumer5 implements ResultCallback10 {
    @Override
    public final void onResult(Object result) {
        PlayerEventListener playerConfig = (PlayerEventListener) result;
    }
}
