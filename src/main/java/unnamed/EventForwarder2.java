/*
 * Filters analytics events against a TriggerConfig. For each event whose name is in the configured
 * set, it notifies the config's listener with trigger code 2 and a bundle holding the event name
 * under "events". Events not in the set are dropped without any callback.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;

public final class EventForwarder2 implements AnalyticsEventListener {
    public final TriggerConfig eventFilter;
    public EventForwarder2(TriggerConfig eventFilter) {
        Objects.requireNonNull(eventFilter);
        this.eventFilter = eventFilter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timeMillis) {
        TriggerConfig config = this.eventFilter;
        if (!config.eventNames.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        ImmutableSet knownEvents = AnalyticsEvents.ALL;
        String mappedName = EventNameMapper.map(name);
        // Falls back to the raw name when the mapper returns null, so an event with no mapping is
        // still reported.
        bundle2.putString("events", mappedName != null ? mappedName : name);
        ((MessageTriggerHandler) config.listener).onMessageTriggered(2, bundle2);
    }
}
