/*
 * Declares get and set access for a node, an index and a value held together.
 */
package unnamed;

public interface ValueHolder {
    public ValueNode getNode();

    public void setNode(ValueNode node);

    public int getIndex();

    public void setIndex(int index);

    public Object getValue();

    public void setValue(Object value);
}
