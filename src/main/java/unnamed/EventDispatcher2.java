/*
 * Thread-safe entry points that wrap a payload or a message in a consumer and hand it to the base
 * class's dispatch, one call at a time per instance.
 */
package unnamed;

import java.util.Set;

public final class EventDispatcher2 extends AdEventDispatcherBase {
    public EventDispatcher2(Set set) {
        super(set);
    }

    public final synchronized void offerListener(AdEventPayload payload) {
        dispatch(new ObjectConsumer(payload));
    }

    public final synchronized void offerMessage(String message) {
        dispatch(new MessageConsumer(message));
    }
}
