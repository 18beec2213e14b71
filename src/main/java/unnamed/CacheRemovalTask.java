/*
 * Removes the entry for one key from the wrapper's cache when run, so the removal can be handed
 * around as a Runnable.
 */
package unnamed;

public final class CacheRemovalTask implements Runnable {
    public final LtkWrapper wrapper;
    public final String key;

    public CacheRemovalTask(LtkWrapper wrapper, String key) {
        this.wrapper = wrapper;
        this.key = key;
    }

    @Override
    public final void run() {
        this.wrapper.cacheHolder.cache.remove(this.key);
    }
}
