/*
 * Handles messages whose data map carries an extras string and passes it, with an expiry, to the
 * reporter's updateExtras. A null map, or one without extras, is ignored.
 */
package unnamed;

import java.util.Map;

public final class ExtrasMessageHandler implements EventHandler2 {
    public final EventReporter inspectorManager;

    public ExtrasMessageHandler(EventReporter eventReporter) {
        Preconditions3.checkNotNull(eventReporter, "The Inspector Manager must not be null");
        this.inspectorManager = eventReporter;
    }

    @Override
    public final void accept(Object cloudMessage, Map data) {
        if (data != null && data.containsKey("extras")) {
            // The expiry is Long.MAX_VALUE unless expires parses as a long. For example, "600"
            // gives 600, while a missing key leaves the maximum, and so do a non-numeric or null
            // value, because parseLong rejects them with NumberFormatException.
            long ttl = Long.MAX_VALUE;
            if (data.containsKey("expires")) {
                try {
                    ttl = Long.parseLong((String) data.get("expires"));
                } catch (NumberFormatException e) {
                    // a malformed expiry keeps the default
                }
            }

            this.inspectorManager.updateExtras((String) data.get("extras"), ttl);
        }
    }
}
