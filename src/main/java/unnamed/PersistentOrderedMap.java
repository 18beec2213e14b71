/*
 * Immutable map that keeps insertion order by storing each value in a LinkedValue inside a
 * persistent hash map. Each LinkedValue holds the keys of its previous and next entries, forming a
 * doubly linked list threaded through the hash map. firstKey and lastKey mark the list's ends, and
 * the empty map uses ComposableSingletons.INSTANCE for both. Every update returns either this,
 * when nothing changes, or a new map built from the updated hash map. Size and lookups come
 * straight from the hash map, while the links carry the order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class PersistentOrderedMap extends AbstractPersistentMap implements PersistentMap {
   /**
    * Key at the head of the insertion-order list.
    */
   public final Object firstKey;
   /**
    * Key at the tail; new keys are linked after it.
    */
   public final Object lastKey;
   /**
    * Maps each key to a LinkedValue carrying the value and its neighbour keys; size, lookups and
    * equality all read it.
    */
   public final PersistentHashMap hashMap;
   public static final PersistentOrderedMap.OrderedMapCompanion Companion = new PersistentOrderedMap.OrderedMapCompanion((DefaultConstructorMarker)null);
   public static final PersistentOrderedMap EMPTY;

   @Override
   public final Set<Map.Entry<Object, Object>> getEntrySet() {
      return new EntrySetView(this);
   }

   @Override
   public PersistentMap put(Object key, Object value) {
      return this.putEntry(key, value);
   }

   @Override
   public PersistentMap remove(Object key) {
      return this.removeEntry(key);
   }

   @Override
   public PersistentOrderedMap removeMapping(Object key, Object value) {
      // Removes only when the stored value equals the given one (null-safe equals); otherwise the
      // same map is returned.
      LinkedValue linkedValue = (LinkedValue)this.hashMap.get(key);
      return linkedValue != null && Intrinsics.areEqual(linkedValue.getValue(), value) ? this.removeEntry(key) : this;
   }

   public PersistentOrderedMap(Object firstKey, Object lastKey, PersistentHashMap hashMap) {
      // Throws NullPointerException for a null hash map.
      hashMap.getClass();
      super();
      this.firstKey = firstKey;
      this.lastKey = lastKey;
      this.hashMap = hashMap;
   }

   public final Object getFirstKey$kotlinx_collections_immutable() {
      return this.firstKey;
   }

   public final Object getLastKey$kotlinx_collections_immutable() {
      return this.lastKey;
   }

   public final PersistentHashMap getHashMap$kotlinx_collections_immutable() {
      return this.hashMap;
   }

   @Override
   public int getSize() {
      return this.hashMap.size();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.hashMap.containsKey(key);
   }

   @Override
   public Object get(Object key) {
      // Unwraps the LinkedValue; an absent key gives null, as does a key mapped to null.
      LinkedValue linkedValue = (LinkedValue)this.hashMap.get(key);
      return linkedValue != null?linkedValue.getValue():null;
   }

   public PersistentOrderedMap putEntry(Object key, Object value) {
      // The first entry becomes both head and tail.
      if(this.isEmpty()) {
         PersistentHashMap newHashMap = this.hashMap.putTyped(key, new LinkedValue(value));
         return new PersistentOrderedMap(key, key, newHashMap);
      } else {
         LinkedValue linkedValue = (LinkedValue)this.hashMap.get(key);
         Object lastKey = this.lastKey;
         Object newFirstKey = this.firstKey;
         PersistentHashMap newHashMap;
         if(linkedValue != null) {
            // Identity, not equals: an equal but distinct value still builds a new map. Replacing
            // keeps the entry's links, so its position is unchanged.
            if(linkedValue.getValue() == value) {
               return this;
            } else {
               newHashMap = this.hashMap.putTyped(key, linkedValue.withValue(value));
               return new PersistentOrderedMap(newFirstKey, lastKey, newHashMap);
            }
         } else {
            // A new key goes to the tail: the old tail's next becomes the key, and the new
            // LinkedValue's previous is the old tail. Example: after a then b, putting c gives
            // b.next = c, c.previous = b and lastKey = c.
            Object lastValue = this.hashMap.get(lastKey);
            lastValue.getClass();

            newHashMap = this.hashMap.putTyped(lastKey, ((LinkedValue)lastValue).withNext(key)).putTyped(key, new LinkedValue(value, lastKey));
            return new PersistentOrderedMap(newFirstKey, key, newHashMap);
         }
      }
   }

   public PersistentOrderedMap removeEntry(Object key) {
      LinkedValue linkedValue = (LinkedValue)this.hashMap.get(key);
      if(linkedValue == null) {
         return this;
      } else {
         // The entry is dropped first, then its neighbours are relinked around it in the new hash
         // map.
         PersistentHashMap newHashMap = this.hashMap.removeTyped(key);
         Object neighbourValue;
         LinkedValue neighbourLinked;
         LinkedValue updatedLinked;
         // Example: removing b from a, b, c sets a.next to c and c.previous to a, leaving first a
         // and last c.
         if(linkedValue.getHasPrevious()) {
            neighbourValue = newHashMap.get(linkedValue.getPrevious());
            neighbourValue.getClass();

            neighbourLinked = (LinkedValue)neighbourValue;
            updatedLinked = neighbourLinked.withNext(linkedValue.getNext());
            newHashMap = newHashMap.putTyped(linkedValue.getPrevious(), updatedLinked);
         }

         if(linkedValue.getHasNext()) {
            neighbourValue = newHashMap.get(linkedValue.getNext());
            neighbourValue.getClass();

            neighbourLinked = (LinkedValue)neighbourValue;
            updatedLinked = neighbourLinked.withPrevious(linkedValue.getPrevious());
            newHashMap = newHashMap.putTyped(linkedValue.getNext(), updatedLinked);
         }

         // Removing the head makes its next key the new head; removing the tail makes its previous
         // key the new tail.
         Object newFirstKey;
         if(!linkedValue.getHasPrevious()) {
            newFirstKey = linkedValue.getNext();
         } else {
            newFirstKey = this.firstKey;
         }

         Object newLastKey;
         if(!linkedValue.getHasNext()) {
            newLastKey = linkedValue.getPrevious();
         } else {
            newLastKey = this.lastKey;
         }

         return new PersistentOrderedMap(newFirstKey, newLastKey, newHashMap);
      }
   }

   @Override
   public PersistentMap putAllEntries(Map<Object, Object> m) {
      m.getClass();
      // Empty input returns this; otherwise a builder applies all entries in one batch.
      if(m.isEmpty()) {
         return this;
      } else {
         PersistentMapBuilder builder = this.builder();
         builder.putAll(m);
         return builder.build();
      }
   }

   @Override
   public PersistentMapBuilder builder() {
      return new PersistentOrderedMapBuilder(this);
   }

   @Override
   public PersistentMap clearAll() {
      // Returns the shared empty instance.
      return Companion.emptyOf$kotlinx_collections_immutable();
   }

   public final ImmutableSet immutableEntries() {
      return this.getEntries();
   }

   @Override
   public ImmutableSet getEntries() {
      return new EntrySetView(this);
   }

   public final ImmutableSet immutableKeys() {
      return this.getKeys();
   }

   @Override
   public ImmutableSet getKeys() {
      return new KeySetView(this);
   }

   public final ImmutableCollection immutableValues() {
      return this.getValues();
   }

   @Override
   public ImmutableCollection getValues() {
      return new MapValuesView2(this);
   }

   @Override
   public boolean equals(Object other) {
      // Requires a Map of the same size. For the known persistent types it compares the underlying
      // nodes with a value comparator chosen for that type, and a failed node comparison returns
      // false without the generic fallback.
      if(other == this) {
         return true;
      } else if(!(other instanceof Map)) {
         return false;
      } else if(this.size() != ((Map)other).size()) {
         return false;
      } else {
         if(other instanceof PersistentOrderedMap) {
            if(this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((PersistentOrderedMap)other).hashMap.getNode$kotlinx_collections_immutable(), ValueEqualityComparator.INSTANCE)) {
               return true;
            }
         } else if(other instanceof PersistentOrderedMapBuilder) {
            if(this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((PersistentOrderedMapBuilder)other).getHashMapBuilder$kotlinx_collections_immutable().getNode$kotlinx_collections_immutable(), BuilderValueComparator.INSTANCE)) {
               return true;
            }
         } else if(other instanceof PersistentHashMap) {
            if(this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((PersistentHashMap)other).getNode$kotlinx_collections_immutable(), HashMapValueComparator.INSTANCE)) {
               return true;
            }
         } else {
            if(!(other instanceof PersistentOrderedSet)) {
               // Any other Map uses the base class comparison.
               return super.equals(other);
            }

            if(this.hashMap.getNode$kotlinx_collections_immutable().equalsWith$kotlinx_collections_immutable(((PersistentOrderedSet)other).getNode$kotlinx_collections_immutable(), OrderedSetValueComparator.INSTANCE)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   static {
      // Shared empty map: both ends hold the sentinel.
      PersistentOrderedMap emptyMap = new PersistentOrderedMap(ComposableSingletons.INSTANCE, ComposableSingletons.INSTANCE, PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable());
      EMPTY = emptyMap;
   }

   public static final class OrderedMapCompanion {
      public OrderedMapCompanion(DefaultConstructorMarker marker) {
      }

      public final <K, V> PersistentOrderedMap emptyOf$kotlinx_collections_immutable() {
         // Returns the one EMPTY instance instead of creating a map.
         PersistentOrderedMap empty = PersistentOrderedMap.EMPTY;
         empty.getClass();
         return empty;
      }
   }
}
