/*
 * Gives AbstractMapField empty overflow maps. When the map is mutable and holds any array or
 * overflow entry, clear reads the first entry's key, calls Diagnostics.fail and returns without
 * clearing; otherwise it uses the superclass clear.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class EmptyCollectionMap extends AbstractMapField {
    @Override
    public final void clear() {
        if (!this.isImmutable()) {
            if (this.getArrayEntryCount() > 0) {
                Entry value = (Entry) this.getArrayEntryAt(0);
                value.getComparableKey().getClass();
                Diagnostics.fail();
                return;
            }
            Iterator it = this.getOverflowEntries().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey().getClass();
                Diagnostics.fail();
                return;
            }
        }
        super.clear();
    }

    public EmptyCollectionMap() {
        super();
        // Both overflow views share the single map from Collections.emptyMap, which rejects put.
        this.overflowEntriesDescending = this.overflowEntries = Collections.emptyMap();
    }
}
