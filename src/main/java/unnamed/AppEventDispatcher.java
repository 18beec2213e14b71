/*
 * Binds an app event's name and data so they can later be passed to any listener given to
 * deliverAppEvent, which must be an AppEventReceiver.
 */
package unnamed;

public final class AppEventDispatcher implements Consumer3 {

    public final String eventName;
    public final String eventData;

    public AppEventDispatcher(String eventName, String eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final void deliverAppEvent(Object listener) {
        ((AppEventReceiver) listener).onAppEvent(this.eventName, this.eventData);
    }
}
