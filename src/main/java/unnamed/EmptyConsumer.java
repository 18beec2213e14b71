/*
 * Result callback that casts its argument to PlayerEventListener and takes no other action.
 */
package unnamed;

public final class EmptyConsumer implements ResultCallback10 {
    @Override
    public final void onResult(Object callback) {
        PlayerEventListener listener = (PlayerEventListener) callback;
    }
}
