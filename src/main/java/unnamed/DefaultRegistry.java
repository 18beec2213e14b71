/*
 * Holds a shared registry singleton plus a lazily created one, and offers an extension lookup
 * keyed by type and field number.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DefaultRegistry {
    public static final int version = 0;
    public final Map emptyMap;
    public static final DefaultRegistry defaultInstance = new DefaultRegistry();
    /**
     * Volatile so that getInstance's unlocked first read sees a completely constructed registry.
     */
    public static volatile DefaultRegistry instance = null;

    public DefaultRegistry() {
        this.emptyMap = Collections.EMPTY_MAP;
    }

    public static DefaultRegistry getDefault() {
        int i = ProtobufRuntime.initMarker;
        return defaultInstance;
    }

    public static DefaultRegistry getInstance() {
        DefaultRegistry defaultRegistry = instance;
        if (defaultRegistry != null) {
            return defaultRegistry;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // calling RegistryFactory.create().
        synchronized (DefaultRegistry.class) {
            if (instance == null) {
                int i = ProtobufRuntime.initMarker;
                instance = RegistryFactory.create();
            }
            return instance;
        }
    }

    /**
     * Builds a key from the extendable type and number; every path returns null, and a match would
     * only add a call to RegistryHooks.onMatch.
     */
    public final RegisteredExtension lookup(ExtendableType extendableType, int i) {
        TypeNumberKey typeNumberKey = new TypeNumberKey(extendableType, i);
        // The map is always empty, so nothing is ever found.
        if (Collections.EMPTY_MAP.get(typeNumberKey) == null) {
            return null;
        }
        RegistryHooks.onMatch();
        return null;
    }
}
