/*
 * Map entry that reads its value from an OrderedMapLink node and writes changes back. setValue
 * replaces the node with the result of withValue and puts that node into the backing map under the
 * same key, then returns the previous value.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry extends KeyValueEntry implements Map.Entry, GeoHashCodec {

  public final Map backingMap;
  public OrderedMapLink node;

  public WriteThroughEntry(Map<Object, OrderedMapLink> backingMap, Object key, OrderedMapLink node) {
    super(key, node.getValue());
    // The getClass calls act as null checks that throw NullPointerException for a null map or
    // node.
    backingMap.getClass();
    node.getClass();
    this.backingMap = backingMap;
    this.node = node;
  }

  @Override
  public Object getValue() {
    return node.getValue();
  }

  @Override
  public Object setValue(Object newValue) {
    Object oldValue = this.node.getValue();
    this.node = this.node.withValue(newValue);
    this.backingMap.put(getKey(), this.node);
    return oldValue;
  }
}
