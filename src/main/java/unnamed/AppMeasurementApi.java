/*
 * Declares the operations an analytics measurement backend offers: reading, setting and clearing
 * user properties and conditional user properties, logging named events with a bundle of
 * parameters, and registering a connector listener. It holds no state, so all behavior comes from
 * the implementation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    List<ConditionalProperty> getConditionalUserProperties(String origin, String prefix);

    int getMaxUserProperties(String appId);

    Map<String, Object> getUserProperties(boolean includeInternal);

    void clearConditionalUserProperty(String name, String origin, Bundle bundle);

    EventRegistrar registerAnalyticsConnectorListener(String appId, ConnectorListener listener);

    void logEvent(String origin, String name, Bundle bundle);

    void setConditionalUserProperty(ConditionalProperty conditionalUserProperty);

    void setUserProperty(String origin, String name, Object value);
}
