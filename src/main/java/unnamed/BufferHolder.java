/*
 * Holds the first and last MultimapNode of a chain plus a count, starting as one detached node
 * with count 1.
 */
package unnamed;

public final class BufferHolder {
    public MultimapNode source;
    public MultimapNode target;
    public int count;

    public BufferHolder(MultimapNode node) {
        this.target = node;
        this.source = node;
        node.previousSibling = null;
        node.nextSibling = null;
        this.count = 1;
    }
}
