package unnamed;

import com.naver.gfpsdk.internal.NonProgressEventTracker;
import com.naver.gfpsdk.internal.ProgressEventTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map from a group key (such as a tracking type) to a mutable list of values (trackers).
 * Insertion order is kept, so groups iterate in the order first added.
 */
public final class GroupedListMap<K, V> implements Map<K, List<V>> {
   public final Map<K, List<V>> delegate = new LinkedHashMap<>();

   /**
    * Creates the list on the first add, so a group is never stored with a missing list.
    */
   public final List<V> addToGroup(K key, V value) {
      List<V> list = delegate.get(key);
      if (list == null) {
         list = new ArrayList<>();
         delegate.put(key, list);
      }
      list.add(value);
      return list;
   }

   public final List<V> addAllToGroup(K key, List<? extends V> values) {
      List<V> list = delegate.get(key);
      if (list == null) {
         list = new ArrayList<>();
         delegate.put(key, list);
      }
      list.addAll(values);
      return list;
   }

   /**
    * The empty list returned for a missing group is not stored, so additions to it are lost.
    */
   public final List<V> getGroupOrEmpty(K key) {
      List<V> list = delegate.get(key);
      return list == null ? new ArrayList<>() : list;
   }

   /**
    * Replaces every tracker with a copy that is not yet fired and carries the given postfix
    * path; every other field keeps its value.
    */
   @SuppressWarnings("unchecked")
   public final GroupedListMap<K, V> withValue(String newValue) {
      for (Map.Entry<K, List<V>> entry : delegate.entrySet()) {
         List<V> list = new ArrayList<>(entry.getValue().size());
         for (V tracker : entry.getValue()) {
            if (tracker instanceof ProgressEventTracker) {
               ProgressEventTracker t = (ProgressEventTracker) tracker;
               tracker = (V) t.copy(t.trackerUri(), t.getOneTime(), t.getOffset(), false, newValue);
            } else if (tracker instanceof NonProgressEventTracker) {
               NonProgressEventTracker t = (NonProgressEventTracker) tracker;
               tracker = (V) t.copy(t.trackerUri(), t.getOneTime(), false, newValue);
            }
            list.add(tracker);
         }
         // Overwrites only existing keys while iterating, so no structural change occurs and the
         // entry iterator remains valid.
         entry.setValue(list);
      }
      return this;
   }

   @Override
   public int size() {
      return delegate.size();
   }

   @Override
   public boolean isEmpty() {
      return delegate.isEmpty();
   }

   @Override
   public boolean containsKey(Object key) {
      return delegate.containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return delegate.containsValue(value);
   }

   @Override
   public List<V> get(Object key) {
      return delegate.get(key);
   }

   @Override
   public List<V> put(K key, List<V> value) {
      return delegate.put(key, value);
   }

   @Override
   public List<V> remove(Object key) {
      return delegate.remove(key);
   }

   @Override
   public void putAll(Map<? extends K, ? extends List<V>> map) {
      delegate.putAll(map);
   }

   @Override
   public void clear() {
      delegate.clear();
   }

   @Override
   public Set<K> keySet() {
      return delegate.keySet();
   }

   @Override
   public Collection<List<V>> values() {
      return delegate.values();
   }

   @Override
   public Set<Map.Entry<K, List<V>>> entrySet() {
      return delegate.entrySet();
   }
}
