/*
 * Contract for a cache entry's value holder: reading or awaiting the value, its weight, load state
 * and copying.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheValueReference {
    Object get();

    Object waitForValue();

    int getWeight();

    CacheEntry getEntry();

    CacheValueReference copyFor(ReferenceQueue<Object> refQueue, Object value, CacheEntry entry);

    void notifyNewValue(Object newValue);

    boolean isLoading();

    boolean isActive();
}
