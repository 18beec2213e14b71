/*
 * Sink for named analytics events that carry a bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String eventName, Bundle params);
}
