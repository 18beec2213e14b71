/*
 * Process-wide ConcurrentHashMap shared through a static field, ready at class load.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry2 {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
