/*
 * Declares get and set access to one cached value, plus adding and clearing observers.
 */
package unnamed;

public interface CacheAccessor {
    void addObserver(CacheObserver observer);

    void clearObservers();

    CacheValue getCachedValue();

    void setCachedValue(CacheValue cacheValue);
}
