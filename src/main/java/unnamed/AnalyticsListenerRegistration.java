/*
 * Acts on one named entry in an EventBus's handler map: unregister notifies that entry's listener
 * and then removes the entry, while the name-set methods forward only when the entry is named
 * "fiam". Every method checks isRegistered first, so calls for a name with no entry do nothing.
 */
package unnamed;

import java.util.Set;

public final class AnalyticsListenerRegistration implements EventRegistrar {
    public final String eventName;
    public final EventBus registry;

    public AnalyticsListenerRegistration(EventBus eventBus, String str) {
        this.eventName = str;
        this.registry = eventBus;
    }

    @Override
    public final void unregister() {
        if (this.registry.isRegistered(this.eventName)) {
            MessageListener listener = ((RegisteredListener) this.registry.handlers.get(this.eventName)).getListener();
            // The listener may be null; the entry is removed below either way.
            if (listener != null) {
                ((MessageCallback) listener).onMessageTriggered(0, null);
            }
            this.registry.handlers.remove(this.eventName);
        }
    }

    @Override
    public void registerEventNames(Set<String> set) {
        String str;
        // Null or empty sets are skipped, so registerNames never receives an empty set.
        if (this.registry.isRegistered(this.eventName) && (str = this.eventName).equals("fiam") && set != null && !set.isEmpty()) {
            ((RegisteredListener) this.registry.handlers.get(str)).registerNames(set);
        }
    }

    @Override
    public void unregisterEventNames() {
        String str;
        if (this.registry.isRegistered(this.eventName) && (str = this.eventName).equals("fiam")) {
            ((RegisteredListener) this.registry.handlers.get(str)).unregisterNames();
        }
    }
}
