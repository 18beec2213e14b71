/*
 * Set multimap whose values for each key are kept as sorted sets. It narrows the return types of
 * get, removeAll and replaceValues to SortedSet, so callers get each key's values in order without
 * casting. The other members only restate the parent contract.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public interface SortedValueMultimap extends ObjectSetMultimap {
    @Override
    Map<Object, Collection<Object>> asMap();

    @Override
    void clear();

    @Override
    boolean containsEntry(Object key, Object value);

    @Override
    boolean containsKey(Object key);

    @Override
    boolean containsValue(Object value);

    @Override
    Set entries();

    @Override
    SortedSet<Object> get(Object key);

    @Override
    boolean isEmpty();

    @Override
    Set keySet();

    @Override
    CountingSet keys();

    @Override
    boolean put(Object key, Object value);

    @Override
    boolean putAll(Object key, Iterable values);

    @Override
    boolean putAll(MultimapSource multimap);

    @Override
    boolean remove(Object key, Object value);

    @Override
    SortedSet<Object> removeAll(Object key);

    @Override
    SortedSet<Object> replaceValues(Object key, Iterable<Object> values);

    @Override
    int size();

    /**
     * The comparator that orders the values within each key's set.
     */
    Comparator<Object> valueComparator();

    @Override
    Collection values();
}
