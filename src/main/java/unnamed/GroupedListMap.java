package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map from tracking type to a mutable list of trackers. Insertion order is kept, so types
 * iterate in the order first added.
 */
public final class GroupedListMap implements Map, MutableMapMarker {
   public final Map<EventTrackingType, List<EventTracker>> delegate = new LinkedHashMap<>();

   public int getSize() {
      return delegate.size();
   }

   public Collection<List<EventTracker>> getValues() {
      return delegate.values();
   }

   public Set<EventTrackingType> getKeys() {
      return delegate.keySet();
   }

   /**
    * Keys of any other type are treated as absent, not as a cast error.
    */
   public final List<EventTracker> removeIfKey(Object o) {
      if (!(o instanceof EventTrackingType)) {
         return null;
      }
      return removeTrackers((EventTrackingType) o);
   }

   public List<EventTracker> getTrackers(EventTrackingType type) {
      return delegate.get(type);
   }

   public boolean containsTrackers(List<EventTracker> list) {
      return delegate.containsValue(list);
   }

   public Set<Map.Entry<EventTrackingType, List<EventTracker>>> getEntries() {
      return delegate.entrySet();
   }

   public List<EventTracker> putTrackers(EventTrackingType type, List<EventTracker> list) {
      return delegate.put(type, list);
   }

   public final List<EventTracker> getIfKey(Object o) {
      if (!(o instanceof EventTrackingType)) {
         return null;
      }
      return getTrackers((EventTrackingType) o);
   }

   public boolean containsType(EventTrackingType type) {
      return delegate.containsKey(type);
   }

   /**
    * Creates the list on the first add, so a type is never stored with a missing list.
    */
   public final List<EventTracker> addTracker(EventTrackingType type, EventTracker tracker) {
      Object o = get(type);
      if (o == null) {
         o = new ArrayList<>();
         put(type, o);
      }
      List list = (List) o;
      list.add(tracker);
      return list;
   }

   // Replaces every tracker with a copy carrying the given value
   public final GroupedListMap withValue(String newValue) {
      for (Map.Entry<EventTrackingType, List<EventTracker>> entry : entrySet()) {
         EventTrackingType key = entry.getKey();
         Iterable value = entry.getValue();
         // Uses the source size as the capacity when it is known, and 10 otherwise.
         ArrayList list = new ArrayList<>(IterableSupport.collectionSizeOrDefault(value, 10));
         for (EventTracker tracker : (Iterable<EventTracker>) value) {
            if (tracker instanceof com.naver.gfpsdk.internal.u1) {
               // The extra arguments after newValue are a default-argument mask, so only the value
               // field is replaced and every other field keeps its value.
               tracker = com.naver.gfpsdk.internal.u1.a((com.naver.gfpsdk.internal.u1) tracker, null, false, 0L, false,
                     newValue, 7, null);
            } else if (tracker instanceof com.naver.gfpsdk.internal.j1) {
               tracker = com.naver.gfpsdk.internal.j1.a((com.naver.gfpsdk.internal.j1) tracker, null, false, false, newValue, 3,
                     null);
            }
            list.add(tracker);
         }
         // Overwrites only existing keys while iterating, so no structural change occurs and the
         // entry iterator remains valid.
         put(key, ListSupport.toMutableList(list));
      }
      return this;
   }

   public final List<EventTracker> addTrackers(EventTrackingType type, List<? extends EventTracker> list) {
      Object o = get(type);
      if (o == null) {
         o = new ArrayList<>();
         put(type, o);
      }
      List list1 = (List) o;
      list1.addAll(list);
      return list1;
   }

   public List<EventTracker> removeTrackers(EventTrackingType type) {
      return delegate.remove(type);
   }

   @Override
   public void clear() {
      delegate.clear();
   }

   @Override
   public final boolean containsKey(Object o) {
      if (!(o instanceof EventTrackingType)) {
         return false;
      }
      return containsType((EventTrackingType) o);
   }

   @Override
   public final boolean containsValue(Object o) {
      // Only a mutable list can match, so immutable lists report false even when equal.
      if (!MutabilityChecks.isMutableList(o)) {
         return false;
      }
      return containsTrackers((List) o);
   }

   public final List<EventTracker> getTrackersOrEmpty(EventTrackingType type) {
      List list = (List) get(type);
      // The empty list returned for a missing type is not stored, so additions to it are lost.
      return list == null ? new ArrayList<>() : list;
   }

   @Override
   public final Set<Map.Entry<EventTrackingType, List<EventTracker>>> entrySet() {
      return getEntries();
   }

   @Override
   public final Object get(Object o) {
      if (!(o instanceof EventTrackingType)) {
         return null;
      }
      return getTrackers((EventTrackingType) o);
   }

   @Override
   public boolean isEmpty() {
      return delegate.isEmpty();
   }

   @Override
   public final Set<EventTrackingType> keySet() {
      return getKeys();
   }

   @Override
   public Object put(Object o, Object o1) {
      // Unlike get and remove, a key or value of the wrong type throws ClassCastException here.
      return putTrackers((EventTrackingType) o, (List) o1);
   }

   @Override
   public void putAll(Map map) {
      // Bypasses the type checks, so the caller must pass only type-to-list entries.
      delegate.putAll(map);
   }

   @Override
   public final Object remove(Object o) {
      if (!(o instanceof EventTrackingType)) {
         return null;
      }
      return removeTrackers((EventTrackingType) o);
   }

   @Override
   public final int size() {
      return getSize();
   }

   @Override
   public final Collection<List<EventTracker>> values() {
      return getValues();
   }
}
