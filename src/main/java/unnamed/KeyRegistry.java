/*
 * Holds one static ConcurrentHashMap, created when the class loads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyRegistry {
    public static final ConcurrentHashMap registry;

    static {
        registry = new ConcurrentHashMap<>();
    }
}
