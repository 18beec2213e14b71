/*
 * Map entry node that belongs both to a tree, through parent, left, right and height, and to a
 * circular doubly linked list, through prev and next. The keyless constructor makes a header node
 * that links to itself. The other constructor splices a new leaf between prev and next. equals and
 * hashCode follow the Map.Entry contract. setValue rejects null unless allowNulls is set.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode implements Map.Entry {
    public final boolean allowNulls;
    public LinkedNode left;
    public LinkedNode next;
    public LinkedNode parent;
    public LinkedNode prev;
    public LinkedNode right;
    public final Object key;
    public int height;
    public Object value;

    public LinkedNode(boolean allowNulls) {
        this.key = null;
        this.allowNulls = allowNulls;
        // A header whose prev and next both point to itself stands for an empty list.
        this.prev = this;
        this.next = this;
    }

    public LinkedNode(boolean allowNulls, LinkedNode parent, Object key, LinkedNode next, LinkedNode prev) {
        super();
        this.parent = parent;
        this.key = key;
        this.allowNulls = allowNulls;
        // A new node starts as a leaf, so its height is 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // With a lone header H, a node created with next = H and prev = H leaves both H.next and
        // H.prev pointing at it. The next and prev nodes passed in must therefore be non-null
        // neighbours.
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the key and value are compared, not the tree or list links, so any Map.Entry with
        // equal key and value matches.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object current = this.key;
            if (current == null ? entry.getKey() == null : current.equals(entry.getKey())) {
                current = this.value;
                if (current == null ? entry.getValue() == null : current.equals(entry.getValue())) {
                    return true;
                }
            } else {
                return false;
            }
        }

        return false;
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
        Object current = this.key;
        int valueHash = 0;
        int keyHash;
        if (current == null) {
            keyHash = 0;
        } else {
            keyHash = current.hashCode();
        }

        current = this.value;
        if (current != null) {
            valueHash = current.hashCode();
        }

        // The hash is the XOR of the key and value hashes, as Map.Entry requires. For example, a
        // key hash of 6 and a value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // A null value with allowNulls false logs an error and returns null, leaving the stored
        // value unchanged.
        if (newValue == null && !this.allowNulls) {
            Logger4.error("value == null");
            return null;
        } else {
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }
    }

    @Override
    public final String toString() {
        Object keyObject = this.key;
        String keyText = String.valueOf(keyObject);
        String valueText = String.valueOf(this.value);
        StringBuilder builder = new StringBuilder();
        // The builder is presized to the key text plus one character for "=" plus the value text.
        builder.ensureCapacity(keyText.length() + 1 + valueText.length());
        builder.append(keyText);
        builder.append("=");
        builder.append(valueText);
        return builder.toString();
    }
}
