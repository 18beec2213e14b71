package unnamed;

import java.util.Map;

public interface f1d extends ExtendedMap {
    @Override
    b68 getKeys();

    @Override
    b68 getEntries();

    @Override
    f58 getValues();

    f1d put(Object key, Object value);

    f1d putAll_2(Map<Object, Object> map);

    f1d remove(Object key);

    f1d remove_2(Object key, Object value);

    f1d clear_2();

    PersistentMapBuilder builder();
}
