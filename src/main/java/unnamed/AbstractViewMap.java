/*
 * Lazily builds and caches the entry-set, key-set and values views of a map. On its first call
 * each accessor creates its view through the matching create method, then returns that same object
 * on every later call. Subclasses must supply createEntrySet. The default key and value views wrap
 * this map itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractViewMap extends AbstractMap {

    /**
     * Stays null until entrySet first runs. Being transient, it is not serialized, so a
     * deserialized map rebuilds the view on demand.
     */
    public transient Set entrySetCache;

    public transient Set keySetCache;

    public transient Collection valuesCache;


    public abstract Set createEntrySet();

    public Set createKeySet() {
        return new KeySetView(this);
    }

    public Collection createValues() {
        return new ValuesView(this);
    }

	/**
	 * The check and the store are not synchronized, so two threads calling at once may each create
	 * a view; the later write is the one kept.
	 */
	@Override
	public Set<Map.Entry<Object, Object>> entrySet() {
        Set<Map.Entry<Object, Object>> entrySet = entrySetCache;
        if (entrySet == null) {
            entrySet = createEntrySet();
            entrySetCache = entrySet;
        }
        return entrySet;
    }

	@Override
	public Set<Object> keySet() {
        Set<Object> keySet = keySetCache;
        if (keySet == null) {
            keySet = createKeySet();
            keySetCache = keySet;
        }
        return keySet;
    }

	@Override
	public Collection<Object> values() {
        Collection<Object> values = valuesCache;
        if (values == null) {
            values = createValues();
            valuesCache = values;
        }
        return values;
    }
}
