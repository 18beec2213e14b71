/*
 * Chains named events: recording an event reports the stored entry of its preceding event to the
 * sink, then stores a new entry for this event. For example, after recordEvent("a", null, 5),
 * calling recordEvent("b", "a", 9) sends a's entry, time 9 and {"b"} to the sink, then maps "b" to
 * time 9.
 */
package unnamed;

import java.util.HashMap;

public final class EventTracker {
    public final HashMap lastEvents = new HashMap();
    public final EventSink sink;

    public EventTracker(EventSink eventSink) {
        this.sink = eventSink;
    }

    public final void putLastEvent(String str, LastEvent lastEvent) {
        this.lastEvents.put(str, lastEvent);
    }

    public final void recordEvent(String event, String prevEvent, long time) {
        HashMap hashMap = this.lastEvents;
        LastEvent lastEvent = (LastEvent) hashMap.get(prevEvent); // Get event from previous
        String[] events = {event};
        // With no entry for the previous event, nothing is sent, but this event is still stored.
        if (lastEvent != null) {
            this.sink.record(lastEvent, time, events);
        }
        // Always overwrites any earlier entry for the same event.
        hashMap.put(event, new LastEvent(time, null, null));
    }

    public final EventSink getSink() {
        return this.sink;
    }
}
