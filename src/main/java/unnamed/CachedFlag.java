/*
 * Resolves a named flag value in a fixed order: an explicit override, then the default when
 * FlagEnvironment has no instance, then the cached value for main-thread callers, and otherwise a
 * direct read from the supplier after refreshing the cache of every flag in the shared list.
 * Cached values are written and read under the class-wide STATIC_LOCK, so worker threads fill the
 * cache and the main thread only reads it.
 */
package unnamed;

import java.util.List;

public final class CachedFlag {
    public final ValueSupplier2 fallbackProvider;
    public final Object defaultValue;
    public final Object cacheLock;

    public final String name;
    public volatile Object cachedValue;

    public static final Object STATIC_LOCK = new Object();

    public CachedFlag(String name, Object defaultValue, ValueSupplier2 fallbackProvider) {
        cacheLock = new Object();
        cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackProvider = fallbackProvider;
    }

    public final String getName() {
        return name;
    }

    public final Object resolve(Object override) {
        // Acts only as a memory barrier.
        synchronized (cacheLock) {
        }

        if (override != null) {
            return override;
        }
        if (FlagEnvironment.instance == null) {
            return defaultValue;
        }
        synchronized (STATIC_LOCK) {
            if (ThreadChecks.isMainThread()) {
                // Main-thread callers never invoke the supplier; a null cache, whether never
                // refreshed or refreshed to null, yields the default.
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            // Refresh the cached values of all registered flags.
            for (CachedFlag flag : (List<CachedFlag>) EmptyLists.list) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object p = null;
                try {
                    ValueSupplier2 use = flag.fallbackProvider;
                    if (use != null) {
                        // A supplier that throws IllegalStateException leaves p null, so that
                        // flag's cache is reset to null and main-thread reads fall back to its
                        // default.
                        p = use.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (STATIC_LOCK) {
                    flag.cachedValue = p;
                }
            }
        } catch (SecurityException ignored) {
        }

        // After the refresh this flag reads its supplier again instead of its cache; a
        // SecurityException or IllegalStateException here leads to the default.
        if (fallbackProvider != null) {
            try {
                return fallbackProvider.get();
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
        return defaultValue;
    }
}
