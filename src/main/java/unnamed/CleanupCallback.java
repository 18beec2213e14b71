/*
 * Handles the result of a keyed operation by removing its key from the shared CacheRegistry.cache
 * map, marking the shared AtomicBoolean as done, and releasing the registry once the map is empty.
 * The result value itself is never read, and both branches of kind run the same steps.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupCallback implements ResultCallback12 {
    public final AtomicBoolean $done;
    public final String $key;
    /**
     * Picks the switch branch; any value other than 0 takes the default branch.
     */
    public final int kind;

    public CleanupCallback(String str, AtomicBoolean atomicBoolean, int kind) {
        this.kind = kind;
        this.$key = str;
        this.$done = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        int kind = this.kind;
        AtomicBoolean atomicBoolean = this.$done;
        String str = this.$key;
        // Success and failure both drop the entry and release once nothing is left.
        switch (kind) {
            case 0:
                HashMap map = CacheRegistry.cache;
                map.remove(str);
                atomicBoolean.set(true);
                // Release fires on any call that leaves the map with zero entries. Removing a key
                // that is already absent still reaches this check, so a later callback on an empty
                // map releases again.
                if (map.size() == 0) {
                    CacheRegistry.release();
                }
                break;
            default:
                HashMap map2 = CacheRegistry.cache;
                map2.remove(str);
                atomicBoolean.set(true);
                if (map2.size() == 0) {
                    CacheRegistry.release();
                }
                break;
        }
    }
}
