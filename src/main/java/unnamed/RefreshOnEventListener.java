/*
 * Listener that ignores every argument of onEvent and calls refresh on its target for each event.
 */
package unnamed;

public final class RefreshOnEventListener implements EventRecorder2 {

    public final Refreshable target;

    public RefreshOnEventListener(Refreshable refreshable) {
        this.target = refreshable;
    }

    @Override
    public final void onEvent(boolean z, int i, String str, String str2) {
        this.target.refresh();
    }
}
