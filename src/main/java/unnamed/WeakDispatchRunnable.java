/*
 * Runnable that holds its EventDispatcher only weakly and, when run, sends the default signal if
 * the dispatcher still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakDispatchRunnable implements Runnable {
    public final WeakReference listenerRef;

    public WeakDispatchRunnable(EventDispatcher dispatcher) {
        // A weak reference, so a queued runnable does not keep the dispatcher reachable.
        this.listenerRef = new WeakReference<EventDispatcher>(dispatcher);
    }

    @Override
    public final void run() {
        EventDispatcher listener = (EventDispatcher) this.listenerRef.get();
        // If the dispatcher has been garbage-collected, run does nothing.
        if (listener != null) {
            listener.dispatch(DispatchSignal.DEFAULT);
        }
    }
}
