/*
 * Immutable node of a singly linked hash chain: the key, its precomputed hash and the successor
 * are fixed at construction, and each subclass decides how the value is supplied.
 */
package unnamed;

public abstract class AbstractHashEntry implements MapNode {
    public final Object key;
    public final int hash;
    public final MapNode next;

    public AbstractHashEntry(Object obj, int i, AbstractHashEntry abstractHashEntry) {
        this.key = obj;
        this.hash = i;
        this.next = abstractHashEntry;
    }

    public int getHash() {
        return this.hash;
    }

    public Object getKey() {
        return this.key;
    }

    public MapNode getNext() {
        return this.next;
    }

    public abstract Object getValue();
}
