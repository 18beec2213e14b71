/*
 * Exposes the entry set of the map behind a MutableClassToInstanceMap as a forwarding set. Reads
 * go to that live entry set, and array conversion uses the base class's standard helpers.
 * Iteration wraps each entry through AdCallEventType.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClassToInstanceMapEntries extends ForwardingSetBase {
  public final MutableClassToInstanceMap map;

  @Override
  public Object[] toArray() {
    return standardToArray();
  }

  @Override
  public <T> T[] toArray(T[] array) {
    return standardToArray(array);
  }

  public ClassToInstanceMapEntries(MutableClassToInstanceMap map) {
    super(0);
    this.map = map;
  }

  @Override
  public final Set delegate() {
    return map.delegate_2().entrySet();
  }

  @Override
  public Iterator<Map.Entry<Class<Object>, Object>> iterator() {
    // Each call asks delegate() again, so iteration walks the map's current entry set rather than
    // a snapshot taken earlier.
    return new AdCallEventType(4, delegate().iterator());
  }
}
