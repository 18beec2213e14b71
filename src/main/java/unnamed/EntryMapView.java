/*
 * Entry-set view over a map that subclasses supply. Size, emptiness and clearing read the map
 * directly, and removals go through the map's key set, so a change made through the view changes
 * the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class EntryMapView extends AbstractSetBase {

  public abstract Map backingMap();

  @Override
  public boolean contains(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      Object key = entry.getKey();
      Object value = com.google.common.collect.e2.f(key, backingMap());
      // The null check together with containsKey separates a key mapped to null from an absent
      // key: entry (k, null) matches only if the map really contains k.
      return ObjectUtils.equal(value, entry.getValue()) && (value != null || backingMap().containsKey(key));
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return backingMap().isEmpty();
  }

  @Override
  public boolean remove(Object o) {
    // A key is removed only after contains has confirmed the value, so an entry whose value
    // differs from the map's leaves the map unchanged.
    if (contains(o) && o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      return backingMap().keySet().remove(entry.getKey());
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    try {
      return super.removeAll(Preconditions4.checkNotNull(c));
    } catch (UnsupportedOperationException e) { // if the backing set does not support removal, fall
      // back to a traditional removal on each object
      return com.google.common.collect.v2.d(this, c.iterator());
    }
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    try {
      return super.retainAll(Preconditions4.checkNotNull(c));
    } catch (UnsupportedOperationException e) { // if the backing set does not support removal, fall
      // back to a traditional retain on each object
      Set<Object> keys = com.google.common.collect.v2.newHashSetWithExpectedSize(c.size());
      // Keys are kept only for entries whose values match. For map {a=1, b=2} and c = {(a,1),
      // (b,9)}, the keys set is {a}, so b is removed.
      for (Object o : c) {
        if (contains(o) && (o instanceof Map.Entry)) {
          Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
          keys.add(entry.getKey());
        }
      }
      return backingMap().keySet().retainAll(keys);
    }
  }

  @Override
  public int size() {
    return backingMap().size();
  }

  @Override
  public void clear() {
    // Clearing the view clears the backing map.
    backingMap().clear();
  }
}
