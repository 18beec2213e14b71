/*
 * Map entry node that carries two kinds of links: a circular doubly linked list through
 * previousSibling and nextSibling, and separate prev and next chains that first and last walk,
 * plus parent and height fields. Equality and hashing follow the Map.Entry contract and use only
 * key and value, so links, hash and height never affect them.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry<K, V> implements Map.Entry<K, V> {

    public LinkedEntry<K, V> previousSibling;
    public LinkedEntry<K, V> nextSibling;
    public LinkedEntry<K, V> parent;
    public int height;

    public final K key;
    public V value;
    public final int hash;
    public LinkedEntry<K, V> prev;
    public LinkedEntry<K, V> next;

    /**
     * Builds a sentinel with a null key, a hash of -1 and sibling links pointing to itself, so the
     * circular list starts empty.
     */
    public LinkedEntry() {
        key = null;
        hash = -1;
        nextSibling = this;
        previousSibling = this;
    }

    /**
     * Splices the new node between the two given siblings, which must be non-null, and starts
     * height at 1; passing an empty sentinel S as both siblings yields S, node, S.
     */
    public LinkedEntry(LinkedEntry<K, V> parent, K key, int hash,
                LinkedEntry<K, V> previousSibling, LinkedEntry<K, V> nextSibling) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.previousSibling = previousSibling;
        this.nextSibling = nextSibling;
        nextSibling.previousSibling = this;
        previousSibling.nextSibling = this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Map.Entry<?, ?>) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }
        return false;
    }

    /**
     * Follows prev links until null and returns the last node reached, or this when prev is
     * already null.
     */
    public LinkedEntry<K, V> first() {
        LinkedEntry<K, V> node = this;
        LinkedEntry<K, V> previous = prev;
        while (previous != null) {
            node = previous;
            previous = previous.prev;
        }
        return node;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    /**
     * XOR of the key and value hashes as Map.Entry requires, so an entry whose key equals its
     * value hashes to 0.
     */
    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    /**
     * Mirrors first, following next links to the end of that chain.
     */
    public LinkedEntry<K, V> last() {
        LinkedEntry<K, V> node = this;
        LinkedEntry<K, V> next = this.next;
        while (next != null) {
            node = next;
            next = next.next;
        }
        return node;
    }

    /**
     * Returns the previous value, which may be null.
     */
    public V setValue(V object) {
        V result = value;
        value = object;
        return result;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

}
