/*
 * A mutable key-to-value store backed by a Map, with typed reads done by unchecked casts. Setting
 * a key to null removes it, asMap gives a read-only view, and equality, hashing and text all come
 * from the backing map.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences extends ParameterSet {
    public static final int $stable = 8;
    public final Map<Key, Object> map;

    public MutablePreferences(Map<Key, Object> map) {
        this.map = map;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public <T> boolean contains(Key key) {
        return this.map.containsKey(key);
    }

    @Override
    public <T> T get(Key key) {
        // The cast is unchecked, so a wrong type fails with ClassCastException where the caller
        // uses the result, not here.
        return (T) this.map.get(key);
    }

    @Override
    public <T> T getOrDefault(Key key, T defaultValue) {
        Object value = this.get(key);
        // A key that holds null in a map passed to the constructor is treated the same as a
        // missing key.
        return value == null ? defaultValue : (T) value;
    }

    public final <T> T set(Key key, T value) {
        Object previousValue = this.get(key);
        // A null value removes the key, so set never stores null; the returned value is the
        // previous one, or null if there was none.
        if (value == null) {
            this.remove(key);
            return (T) previousValue;
        }
        this.map.put(key, value);
        return (T) previousValue;
    }

    public final <T> T remove(Key key) {
        return (T) this.map.remove(key);
    }

    public final void clear() {
        this.map.clear();
    }

    @Override
    public Map<Key, Object> asMap() {
        // A read-only view: later changes made through set or clear still show through it.
        return Collections.unmodifiableMap(this.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MutablePreferences) {
            // Only another MutablePreferences can be equal, and then only with equal map contents.
            return KotlinIntrinsics.areEqual(this.map, ((MutablePreferences)other).map);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    public final Map<Key, Object> getMap$glance() {
        // Returns the live backing map, so writes to it bypass set's null handling.
        return this.map;
    }

    public MutablePreferences(Map map2, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of n2 set means the default applies: a new LinkedHashMap, which keeps insertion
        // order.
        this((n2 & 1) != 0 ? new LinkedHashMap() : map2);
    }

    public MutablePreferences() {
        // Passes mask 1, so the instance starts with a new empty LinkedHashMap.
        this(null, 1, null);
    }
}
