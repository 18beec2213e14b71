/*
 * A map entry with a Comparable key that belongs to an owning AbstractMapField. Entries sort by
 * key and equal any Map.Entry whose key and value match. Before setValue writes, it asks the owner
 * to confirm that it is mutable.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final AbstractMapField owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(AbstractMapField abstractMapField, Comparable comparable, Object obj) {
        this.owner = abstractMapField;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only. The argument must be a ComparableEntry and this key must be
        // non-null, or a ClassCastException or NullPointerException is thrown.
        return this.key.compareTo(((ComparableEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object otherKey = entry.getKey();
        // A null key or value matches only null, so equality follows the Map.Entry contract.
        if (this.key == null ? otherKey != null : !this.key.equals(otherKey)) {
            return false;
        }
        Object otherValue = entry.getValue();
        return this.value == null ? otherValue == null : this.value.equals(otherValue);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable k = this.key;
        int hashCode = k == null ? 0 : k.hashCode();
        Object v = this.value;
        // XORs the key hash with the value hash, counting null as 0, as the Map.Entry contract
        // requires. For example, a key hash of 6 and a value hash of 3 give 5.
        return hashCode ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object v) {
        // If checkMutable throws, the old value stays in place.
        this.owner.checkMutable();
        Object v2 = this.value;
        this.value = v;
        return v2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }

    /**
     * Returns the same key as getKey, but typed as Comparable.
     */
    public final Comparable getComparableKey() {
        return this.key;
    }
}
