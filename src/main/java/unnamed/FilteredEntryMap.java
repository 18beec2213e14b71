/*
 * Presents only those entries of a backing map that pass an entry predicate, and forwards writes
 * to that map after checking them. Each key and value pair is tested through passesFilter, which
 * wraps it as an immutable entry. Reads hide failing entries. Writes of a failing pair are
 * rejected by the Preconditions4.checkArgument call before the backing map changes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class FilteredEntryMap extends ViewCachingMap {
    public final Map map;
    public final ObjectPredicate entryPredicate;

    public FilteredEntryMap(Map map, ObjectPredicate objectPredicate) {
        this.map = map;
        this.entryPredicate = objectPredicate;
    }

    @Override
    public final Collection createValues() {
        return new FilteredEntryValues(this, this.map, this.entryPredicate);
    }

    public final boolean passesFilter(Object obj, Object obj2) {
        // Builds an immutable entry so the predicate sees the key and value together.
        return this.entryPredicate.apply(com.google.common.collect.Maps.immutableEntry(obj, obj2));
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key present in the backing map whose entry fails the predicate reports false.
        return this.map.containsKey(obj) && passesFilter(obj, this.map.get(obj));
    }

    @Override
    public Object get(Object obj) {
        Object obj2 = this.map.get(obj);
        // A null value returns null without consulting the predicate, just like a failing entry.
        if (obj2 == null || !passesFilter(obj, obj2)) {
            return null;
        }
        return obj2;
    }

    @Override
    public boolean isEmpty() {
        // Answers through entrySet, so the backing map's own emptiness is not used; a map with
        // only failing entries counts as empty.
        return entrySet().isEmpty();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // The check runs before the put, so a rejected pair leaves the backing map unchanged.
        Preconditions4.checkArgument(passesFilter(obj, obj2));
        return this.map.put(obj, obj2);
    }

    @Override
    public void putAll(Map<Object, Object> map) {
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // All entries are checked before any is written, so one failing entry aborts the whole
            // putAll with nothing copied.
            Preconditions4.checkArgument(passesFilter(entry.getKey(), entry.getValue()));
        }
        this.map.putAll(map);
    }

    @Override
    public Object remove(Object obj) {
        // Keys hidden by the filter are not removed and give null.
        return containsKey(obj) ? this.map.remove(obj) : null;
    }
}
