/*
 * Lazily creates one AtomicReference per string key and returns that same instance on every later
 * lookup of the key.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRegistry {
    public final HashMap references = new HashMap();

    public final AtomicReference getReference(String key) {
        // Locking on this makes check-then-put one step, so concurrent callers with one key share
        // a single reference.
        synchronized (this) {
            final HashMap references = this.references;
            if (!references.containsKey(key))
                references.put(key, new AtomicReference());
            return (AtomicReference) references.get(key);
        }
    }
}
