/*
 * Mutable map entry tied to an owning SortedArrayMap, ordered by its key. It follows the Map.Entry
 * contracts for equality and hashing. setValue asks the owner to check mutability before replacing
 * the value.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final EntryKey key;
    public Object value;

    public NodeEntry(SortedArrayMap sortedArrayMap, EntryKey k, Object v) {
        this.owner = sortedArrayMap;
        this.key = k;
        this.value = v;
    }

    /**
     * Only keys are compared, with this key cast to ComparableEntryKey; passing anything other
     * than a NodeEntry throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        EntryKey key = ((NodeEntry) obj).key;
        return ((ComparableEntryKey) this.key).compareTo(key);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z2;
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                EntryKey k = this.key;
                Object key = entry.getKey();
                if (k != null ? k.equals(key) : key == null) {
                    Object v = this.value;
                    Object value = entry.getValue();
                    if (v != null ? v.equals(value) : value == null) {
                        z2 = true;
                        return z2;
                    }
                }
            }
            z2 = false;
            return z2;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Follows the Map.Entry rule of XORing the key and value hashes, with null counting as 0; key
     * hash 6 and value hash 3 give 5.
     */
    @Override
    public final int hashCode() {
        int i;
        EntryKey k = this.key;
        int hashCode = k == null ? 0 : k.hashCode();
        Object v = this.value;
        if (v == null) {
            i = 0;
        } else {
            i = v.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object v) {
        // checkMutable runs before the write, so a rejected call leaves the old value in place;
        // the previous value is returned.
        this.owner.checkMutable();
        Object v2 = this.value;
        this.value = v;
        return v2;
    }

    @Override
    public final String toString() {
        String keyString = String.valueOf(this.key);
        String valueString = String.valueOf(this.value);
        // Capacity is sized exactly to key, "=" and value; key "a" and value "1" need 3 chars.
        StringBuilder sb = new StringBuilder(keyString.length() + 1 + valueString.length());
        return ComposeHelpers.appendThree(sb, keyString, "=", valueString);
    }

    public final EntryKey getRawKey() {
        return this.key;
    }
}
