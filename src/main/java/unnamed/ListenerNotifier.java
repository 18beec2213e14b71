/*
 * A Runnable that delivers one event, made of a type and its data, to each listener in a
 * CopyOnWriteArraySet.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventType;
    public final ResultCallback10 eventData;

    public ListenerNotifier(CopyOnWriteArraySet listeners, int eventType, ResultCallback10 eventData) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        // The iterator walks a snapshot of the set, so adding or removing listeners during
        // dispatch does not affect this run. A listener that throws stops delivery to the
        // listeners after it.
        for (EventListener listener : (CopyOnWriteArraySet<EventListener>) listeners) {
            listener.onEvent(eventType, eventData);
        }
    }
}
