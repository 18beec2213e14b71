/*
 * Map type whose put, putAll_2, remove, remove_2 and clear_2 each answer a PersistentMap, and
 * builder() gives a PersistentMapBuilder.
 */
package unnamed;

import java.util.Map;

public interface PersistentMap extends ExtendedMap {
    @Override
    b68 getKeys();

    @Override
    b68 getEntries();

    @Override
    f58 getValues();

    PersistentMap put(Object key, Object value);

    PersistentMap putAll_2(Map<Object, Object> map);

    PersistentMap remove(Object key);

    PersistentMap remove_2(Object key, Object value);

    PersistentMap clear_2();

    PersistentMapBuilder builder();
}
