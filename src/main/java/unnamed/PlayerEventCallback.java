/*
 * Casts each result to ProgressStatusEvent and otherwise ignores it.
 */
package unnamed;

public final class PlayerEventCallback implements ResultCallback10 {
    @Override
    public final void onResult(Object obj) {
        ProgressStatusEvent event = (ProgressStatusEvent) obj;
    }
}
