/*
 * Passes each JSON event to an EventReporter, but only while the forwarding flag read from
 * SettingsProvider is true.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEventForwarder implements JsonListener {

    public final EventReporter target;

    public JsonEventForwarder(EventReporter target) {
        this.target = target;
    }

    @Override
    public final void onEvent(JSONObject event) {
        if (!((Boolean) SettingsProvider.instance().getValue(AdSettings.jsonEventForwardingFlag))) {
            return;
        }
        target.reportJson(event);
    }
}
