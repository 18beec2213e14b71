/*
 * Caches resolved TypedValues by resource id, with every lookup and clear synchronized on the
 * cache object.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ResourceValueCache {
    public static final int $stable = 8;
    public final ObjectList2 cache;

    public ResourceValueCache() {
        this.cache = new ObjectList2(0, 1, null);
    }

    public final void clear() {
        synchronized (this) {
            this.cache.clear();
        }
    }

    public final TypedValue resolveResourcePath(Resources resources, int resId) {
        TypedValue synthetic;
        synchronized (this) {
            // Keyed only by id, so the Resources passed on a later call is not consulted for an id
            // already cached.
            synthetic = (TypedValue) this.cache.get(resId);
            if (synthetic == null) {
                synthetic = new TypedValue();
                // true asks Resources to resolve references, so the stored value is the final one.
                resources.getValue(resId, synthetic, true);
                this.cache.put(resId, synthetic);
            }
        }
        return synthetic;
    }
}
