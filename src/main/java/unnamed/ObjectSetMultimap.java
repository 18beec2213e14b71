/*
 * Redeclares every GroupedMap method and narrows the results that hold values to Sets: get,
 * removeAll and replaceValues return Set<Object>, and entries returns a Set of entries. The other
 * methods keep their GroupedMap signatures, so an implementation must satisfy both declarations at
 * once.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface ObjectSetMultimap extends GroupedMap {
    @Override // unnamed.GroupedMap
    Map<Object, Collection<Object>> asMap();

    @Override // unnamed.GroupedMap
    void clear();

    @Override // unnamed.GroupedMap
    boolean containsEntry(Object obj, Object obj2);

    @Override // unnamed.GroupedMap
    boolean containsKey(Object obj);

    @Override // unnamed.GroupedMap
    boolean containsValue(Object obj);

    @Override // unnamed.GroupedMap
    Set<Map.Entry<Object, Object>> entries();

    @Override // unnamed.GroupedMap
    boolean equals(Object obj);

    /**
     * Because the result is a Set, a value appears at most once, by equals, in what get returns
     * for a key.
     */
    @Override // unnamed.GroupedMap
    Set<Object> get(Object obj);

    @Override // unnamed.GroupedMap
    boolean isEmpty();

    @Override // unnamed.GroupedMap
    Set keySet();

    @Override // unnamed.GroupedMap
    KeyBag keys();

    /**
     * Returns only a boolean, not any earlier value, so callers learn just a yes or no outcome of
     * the put.
     */
    @Override // unnamed.GroupedMap
    boolean put(Object obj, Object obj2);

    @Override // unnamed.GroupedMap
    boolean putAll(Object obj, Iterable iterable);

    @Override // unnamed.GroupedMap
    boolean putAll(GroupedMap groupedMap);

    @Override // unnamed.GroupedMap
    boolean remove(Object obj, Object obj2);

    @Override // unnamed.GroupedMap
    Set<Object> removeAll(Object obj);

    @Override // unnamed.GroupedMap
    Set<Object> replaceValues(Object obj, Iterable<Object> iterable);

    @Override // unnamed.GroupedMap
    int size();

    @Override // unnamed.GroupedMap
    Collection values();
}
