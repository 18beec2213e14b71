/*
 * Map view that keeps only the backing map's entries accepted by a predicate applied to whole
 * entries. The filtered entry set is built once at construction from the backing map's entry set,
 * and the entry-set and key-set views are created over this map. The static helpers remove
 * accepted entries from a map when their keys are outside, or inside, a collection and report
 * whether anything was removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PredicateFilteredMap extends FilteredMapBase {
    public final Set filteredEntries;

    public PredicateFilteredMap(Map map, ObjectPredicate predicate) {
        super(map, predicate);
        this.filteredEntries = com.google.common.collect.v2.filter(map.entrySet(), this.predicate);
    }

    @Override
    public final Set createEntrySet() {
        return new FilteredEntrySet(this);
    }

    @Override
    public Set createKeySet() {
        return new KeySetView2(this);
    }

    /**
     * Removes through the iterator so the map is not changed behind it. For example, {a=1, b=2}
     * with a predicate that accepts all and collection [a] loses b, and the call returns true.
     * Entries the predicate rejects are never removed.
     */
    public static boolean removeEntriesWithKeysNotIn(Map map, ObjectPredicate objectPredicate, Collection collection) {
        Iterator iterator = map.entrySet().iterator();
        boolean z = false;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (objectPredicate.apply(entry) && !collection.contains(entry.getKey())) {
                iterator.remove();
                z = true;
            }
        }
        return z;
    }

    /**
     * Mirror of the method above: with the same input only a=1 is removed. An empty collection
     * removes nothing and the call returns false.
     */
    public static boolean removeEntriesWithKeysIn(Map map, ObjectPredicate objectPredicate, Collection collection) {
        Iterator iterator = map.entrySet().iterator();
        boolean z = false;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (objectPredicate.apply(entry) && collection.contains(entry.getKey())) {
                iterator.remove();
                z = true;
            }
        }
        return z;
    }
}
