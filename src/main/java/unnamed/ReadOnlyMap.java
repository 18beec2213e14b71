/*
 * Read-only java.util.Map over a KeyValueStore. Lookups, size, emptiness, hashing and toString go
 * straight to the store, and every mutating Map method throws UnsupportedOperationException. The
 * entry, key and value views are created from the store on first request and cached in fields.
 * Later calls return the same view objects, so both the views and the map reflect the store's
 * current contents. equals accepts only an object of exactly the same class whose store is equal.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.Entries;
import androidx.collection.Keys;
import androidx.collection.Values;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ReadOnlyMap implements Map, KMappedMarker {
    /**
     * Backing store for every read. It is fixed at construction and never replaced.
     */
    public final KeyValueStore delegate;

    /**
     * The three view caches start null and are filled lazily by getEntries, getKeys and getValues.
     */
    public Entries entrySetCache;

    public Keys keySetCache;

    public Values valuesCache;

    public ReadOnlyMap(KeyValueStore keyValueStore) {
        // Calling getClass on a null store throws a NullPointerException, so construction fails
        // before a null delegate can be stored.
        keyValueStore.getClass();
        this.delegate = keyValueStore;
    }

    public Set<Map.Entry<Object, Object>> getEntries() {
        // The first call builds an Entries view over the delegate and stores it. Later calls
        // return that same view. The check-then-set is not synchronized.
        Entries set = this.entrySetCache;
        if (set != null) {
            return set;
        }
        Entries entries = new Entries(this.delegate);
        this.entrySetCache = entries;
        return entries;
    }

    public Set<Object> getKeys() {
        Keys set = this.keySetCache;
        if (set != null) {
            return set;
        }
        Keys keys = new Keys(this.delegate);
        this.keySetCache = keys;
        return keys;
    }

    public int getSize() {
        // Reads the store's _size field directly rather than calling a method.
        return this.delegate._size;
    }

    public Collection<Object> getValues() {
        Values collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        Values values = new Values(this.delegate);
        this.valuesCache = values;
        return values;
    }

    @Override // java.util.Map
    public void clear() {
        // This and every other mutating Map method, including the default methods compute, merge
        // and replaceAll, throw the same exception, so no change can be made through this map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // entrySet, keySet and values are final and go through the caching getters, so subclasses
        // change their behavior by overriding the getters.
        return getEntries();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance or another Map type with
        // the same contents is never equal to this map.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, ((ReadOnlyMap) obj).delegate);
    }

    @Override // java.util.Map
    public Object get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public int hashCode() {
        // Uses the store's hash, which keeps hashing consistent with equals, since equal maps have
        // equal stores.
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override // java.util.Map
    public Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return getSize();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public final Collection<Object> values() {
        return getValues();
    }

    @Override // java.util.Map
    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
