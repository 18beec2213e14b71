/*
 * Contract for registering a set of event names, removing those names again, and removing the
 * registration as a whole.
 */
package unnamed;

import java.util.Set;

public interface EventRegistrar {
    void registerEventNames(Set<String> eventNames);

    void unregisterEventNames();

    void unregister();
}
