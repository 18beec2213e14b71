/*
 * Fills a StorageConfig's cached string when run, computing it only while the cache holds an empty
 * string.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyValueInitializer implements Runnable {
    public final StorageConfig owner;

    public LazyValueInitializer(StorageConfig storageConfig) {
        this.owner = storageConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StorageConfig storageConfig = this.owner;
        AtomicReference atomicReference = storageConfig.cachedValue;
        // Locking the reference makes the check and the set one atomic step, so concurrent runs
        // compute at most once per empty state.
        synchronized (atomicReference) {
            if (((String) atomicReference.get()).isEmpty()) {
                atomicReference.set(storageConfig.computeValue());
            }
        }
    }
}
