/*
 * Holds one entry of a tree-backed map that also threads its nodes on a doubly linked ring. Each
 * node stores a key, a hash fixed at construction, a mutable value and a height, with parent, left
 * and right links for the tree and next and prev links for the ring. The no-argument constructor
 * makes a self-linked header, and the other constructor splices a new node into the ring. Equality
 * and hashCode use only key and value, as Map.Entry requires, so links, hash and height never
 * affect them.
 */
package unnamed;

import java.util.Map;

public final class TreeNode4 implements Map.Entry
{
    public TreeNode4 parent;
    public TreeNode4 left;
    public TreeNode4 right;
    public TreeNode4 next;
    public TreeNode4 prev;
    public final Object key;
    public final int hash;
    public Object value;
    /**
     * New nodes start at height 1, while the header keeps the default 0.
     */
    public int height;

    public TreeNode4() {
        this.key = null;
        this.hash = -1;
        // A ring holding only the header points to itself both ways.
        this.next = (this.prev = this);
    }

    /**
     * Splices the node in between prev and next. For example, with a lone header H passed as both,
     * the result is H.next = node, node.next = H, H.prev = node and node.prev = H.
     */
    public TreeNode4(final TreeNode4 parent, final Object key, final int hash, final TreeNode4 next, final TreeNode4 prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        (this.next = next).prev = this;
        (this.prev = prev).next = this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = this.key;
            if (key == null) {
                if (entry.getKey() != null) {
                    return false;
                }
            }
            else if (!key.equals(entry.getKey())) {
                return false;
            }
            final Object value = this.value;
            if (value == null) {
                if (entry.getValue() != null) {
                    return false;
                }
            }
            else if (!value.equals(entry.getValue())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows left links to the leftmost node under this one, and returns this node itself if it
     * has no left child.
     */
    public TreeNode4 first() {
        TreeNode4 left;
        TreeNode4 node = this;
        for (; (left = node.left) != null; node = left) {}
        return node;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        final Object key = this.key;
        final int n = 0;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2 = n;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        // A null key or value counts as 0, so a node with both null hashes to 0.
        return hashCode ^ hashCode2;
    }

    /**
     * Mirror of first: follows right links to the rightmost node, or returns this node.
     */
    public TreeNode4 last() {
        TreeNode4 right;
        TreeNode4 node = this;
        for (; (right = node.right) != null; node = right) {}
        return node;
    }

    @Override
    public Object setValue(final Object value) {
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public String toString() {
        // A null key or value prints as null, for example "null=null".
        return this.key + "=" + this.value;
    }
}
