package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map whose every operation is passed to the map held in field Z. Each method casts this to a9r,
 * so a subclass that is not an a9r throws ClassCastException on the first call.
 */
public abstract class DelegatingMap extends sdq implements Map {
    @Override
    public final void clear() {
        ((a9r) this).Z.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return ((a9r) this).Z.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return ((a9r) this).Z.containsValue(value);
    }

    /**
     * keySet, values and entrySet return the backing map's own views, so changes made through them
     * write through to Z as the Map contract requires.
     */
    @Override
    public Set entrySet() {
        return ((a9r) this).Z.entrySet();
    }

    @Override
    public boolean equals(Object object) {
        // The identity check answers true without touching Z. Any other object counts as equal
        // when Z equals it, which also keeps hashCode below matching Z's hash.
        return object == this || ((a9r) this).Z.equals(object);
    }

    @Override
    public Object get(Object key) {
        return ((a9r) this).Z.get(key);
    }

    @Override
    public int hashCode() {
        return ((a9r) this).Z.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ((a9r) this).Z.isEmpty();
    }

    @Override
    public Set keySet() {
        return ((a9r) this).Z.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        return ((a9r) this).Z.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ((a9r) this).Z.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        return ((a9r) this).Z.remove(object);
    }

    @Override
    public int size() {
        return ((a9r) this).Z.size();
    }

    @Override
    public final Collection values() {
        return ((a9r) this).Z.values();
    }
}
