/*
 * Each run builds a new event object and dispatches it through the owner's handler, so no event
 * instance is shared between runs.
 */
package unnamed;

public final class ListenerNotifyRunnable implements Runnable {
    public final ListenerHost owner;

    public ListenerNotifyRunnable(ListenerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.b event = new com.google.android.gms.internal.ads.b();
        this.owner.handler.dispatch(event);
    }
}
