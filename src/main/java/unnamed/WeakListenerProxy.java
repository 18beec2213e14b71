/*
 * Passes events to a weakly held listener through a delegate handler, using the listener as the
 * target in place of the incoming one. After the listener is collected, the next event removes
 * this proxy from the registry under its event name.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListenerProxy implements EventHandler2 {
    public final EventHandler2 delegate;
    public final String eventName;
    public final SignalInfo registry;
    public final WeakReference listenerRef;

    public WeakListenerProxy(SignalInfo registry, WeakReference listenerRef, String eventName, EventHandler2 delegate) {
        this.registry = registry;
        this.listenerRef = listenerRef;
        this.eventName = eventName;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object target, Map bundle) {
        // Read once, so the value that is checked is the same one passed on.
        Object listener = this.listenerRef.get();
        if (listener == null) {
            this.registry.remove(this.eventName, this);
        } else {
            this.delegate.accept(listener, bundle);
        }
    }
}
