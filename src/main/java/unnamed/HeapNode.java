/*
 * Node of a NodeHeap that records its owning heap and its position in it.
 */
package unnamed;

public interface HeapNode {

    NodeHeap getHeap();

    int getIndex();

    void setHeap(NodeHeap nodeHeap);

    void setIndex(int index);

}
