/*
 * A map entry tied to a Guava LocalCache whose setValue writes through. It first puts the new
 * value into the owning cache under the same key, then updates its own copy, and returns what put
 * returned. Equality and hashing compare both key and value, so both must be non-null.
 */
package unnamed;

import java.util.Map;

public final class LocalCacheEntry implements Map.Entry {
    public final com.google.common.cache.LocalCache owningMap;
    public final Object key;
    public Object value;

    public LocalCacheEntry(com.google.common.cache.LocalCache owningMap, Object key, Object value) {
        this.owningMap = owningMap;
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        // XOR of the key and value hashes, as Map.Entry specifies, so equal entries from any map
        // hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        Object put = this.owningMap.put(this.key, newValue);
        this.value = newValue;
        return put;
    }

    public String toString() {
        String valueOf = String.valueOf(getKey());
        String valueOf2 = String.valueOf(getValue());
        int length = valueOf.length() + 1;
        return StringConcat.concat(valueOf2.length() + length, valueOf, "=", valueOf2);
    }
}
