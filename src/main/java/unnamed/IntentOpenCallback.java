/*
 * Receives the outcome of an asynchronous intent open and reports it once. The result is stored
 * under the event's "event_id" in the shared parameter map, then sent as an "openIntentAsync"
 * event. The event sink must also implement StopHandler and EventDispatcher, because it is cast to
 * both.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class IntentOpenCallback implements IntentCallback {
    public final Map eventData;
    public final EventSink eventSink;
    public final HashMap eventParams;
    public final boolean shouldNotify;
    public boolean dispatched;

    public IntentOpenCallback(
            IntentOpenContext intentOpenContext,
            boolean shouldNotify,
            EventSink eventSink,
            HashMap eventParams,
            Map eventData
    ) {
        this.shouldNotify = shouldNotify;
        this.eventSink = eventSink;
        this.eventParams = eventParams;
        this.eventData = eventData;
        this.dispatched = false;
    }

    @Override
    public final void onStatus(int status) {
        // Do nothing
    }

    @Override
    public final void onResult(boolean result) {
        // The flag is set before dispatch, so repeated or re-entrant results are dropped after the
        // first one.
        if (!this.dispatched) {
            EventSink eventSink = this.eventSink;
            // The sink is stopped only when the open succeeded and notification was requested.
            if (result && this.shouldNotify) {
                ((StopHandler) eventSink).onStop();
            }

            this.dispatched = true;
            this.eventParams.put((String) this.eventData.get("event_id"), result);
            ((EventDispatcher) eventSink).dispatchEvent("openIntentAsync", this.eventParams);
        }
    }
}
