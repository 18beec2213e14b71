/*
 * Deferred task that, when run, logs an event name and timestamp through the owner's factory, then
 * logs the owner's string form as the event's source.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final String name;
    public final EventTarget owner;
    public final long timestamp;

    public CallbackRunner(EventTarget owner, String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventTarget eventTarget = this.owner;
        EventTargetFactory eventTargetFactory = eventTarget.factory;
        eventTargetFactory.logEvent(this.name, this.timestamp);
        eventTargetFactory.logSource(eventTarget.toString());
    }
}
