/*
 * Event recorder that ignores all four arguments and, on each record call, runs the owner's state
 * check and then refreshes its session, in that order.
 */
package unnamed;

public final class SessionStateListener implements EventRecorder2 {
    public final AdSignalsHost owner;

    public SessionStateListener(AdSignalsHost owner) {
        this.owner = owner;
    }

    @Override // unnamed.EventRecorder2
    public final void record(boolean z, int i, String str, String str2) {
        AdSignalsHost owner = this.owner;
        owner.checkState();
        owner.getSession().refresh();
    }
}
