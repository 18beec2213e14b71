/*
 * Contract for a reference held by a MapNode: read it, clear it, get its entry, or copy it for
 * another queue and entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheReference {
    void clear();

    CacheReference copyFor(ReferenceQueue<Object> referenceQueue, MapNode mapNode);

    Object get();

    MapNode getEntry();
}
