/*
 * Runs on demand to trim a disk cache to size and, when journalRebuildRequired says so, rebuild
 * its journal, all under the cache's lock. It does nothing once journalWriter is null, and it
 * resets the redundant-operation count to zero after each rebuild.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class FlushCallable implements Callable {
    public final DiskCache cache;

    public FlushCallable(DiskCache diskCache) {
        this.cache = diskCache;
    }

    @Override
    public Void call() throws IOException {
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            if (diskCache.journalWriter == null) {
                return null;
            }
            diskCache.trimToSize();
            if (diskCache.journalRebuildRequired()) {
                diskCache.rebuildJournal();
                diskCache.redundantOpCount = 0;
            }
            return null;
        }
    }
}
