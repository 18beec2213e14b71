/*
 * Each modifying operation returns an UnmodifiableMap, so callers continue with the returned map.
 * The key, value and entry views are read-only types, and builder returns a MapBuilder.
 */
package unnamed;

import java.util.Map;

public interface UnmodifiableMap extends ReadOnlyMap {
    MapBuilder builder();

    UnmodifiableMap clearAll();

    @Override
    ReadOnlySet getEntries();

    @Override
    ReadOnlySet getKeys();

    @Override
    ReadOnlyCollection getValues();

    UnmodifiableMap put(Object obj, Object obj2);

    UnmodifiableMap putAllEntries(Map<Object, Object> map);

    UnmodifiableMap remove(Object obj);

    UnmodifiableMap removeEntry(Object obj, Object obj2);
}
