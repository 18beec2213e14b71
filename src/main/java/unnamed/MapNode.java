/*
 * Read-only view of a linked node that carries a hash, a key, a value and a link to the next node.
 */
package unnamed;

public interface MapNode {
    int getHash();

    Object getKey();

    MapNode getNext();

    Object getValue();
}
