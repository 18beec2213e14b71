/*
 * Updates return a new set, or this set when nothing changes, built on a persistent hash map from
 * each element to its neighbour links. Single-element add and remove edit that map directly. Bulk
 * operations go through a PersistentSetBuilder seeded with this set and finish with
 * buildOrderedSet. Iteration starts at firstElement and follows the stored links, and the size is
 * the map's entry count.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

/**
 * Insertion-ordered immutable set. Each element maps to Links holding its neighbours, and
 * first and last mark the ends, so add and remove need no scan.
 */
public final class PersistentOrderedSet2 extends TransmitPayload implements PersistentSet {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Shared empty instance, returned by clear_2 and Companion.emptyOf$runtime. Both ends hold
    * EmptyMarker because there is no element to point at.
    */
   public static final PersistentOrderedSet2 EMPTY;
   public final Object firstElement;
   public final PersistentHashMap3 hashMap;
   public final Object lastElement;

   static {
      $stable = 8;
      PersistentOrderedSet2 empty = new PersistentOrderedSet2(EmptyMarker.INSTANCE, EmptyMarker.INSTANCE, PersistentHashMap3.Companion.emptyOf$runtime());
      EMPTY = empty;
   }

   public PersistentOrderedSet2(Object firstElement, Object lastElement, PersistentHashMap3 hashMap) {
      super();
      this.firstElement = firstElement;
      this.lastElement = lastElement;
      this.hashMap = hashMap;
   }

   /**
    * builder, removeAll and add_4 forward to the typed variants, so the general collection
    * interface gets the same results.
    */
   public PersistentCollectionBuilder builder() {
      return this.builder_2();
   }

   public PersistentCollection removeAll(Function1 predicate) {
      return this.removeAll_3(predicate);
   }

   public PersistentSet removeAll_3(Function1 predicate) {
      PersistentSetBuilder builder = this.builder_2();
      CollectionUtils4.removeAll(builder, predicate);
      return builder.buildOrderedSet();
   }

   public PersistentCollection add_4(Object element) {
      return this.add_2(element);
   }

   /**
    * There are three cases. An element already present returns this unchanged, so it keeps its
    * first insertion position. The first element of an empty set becomes both ends with fresh
    * links. Otherwise the element is appended after the current last element.
    */
   public PersistentSet add_2(Object element) {
      PersistentHashMap3 hashMap = this.hashMap;
      if (hashMap.containsKey(element)) {
         return this;
      } else if (this.isEmpty()) {
         PersistentHashMap3 newMap = hashMap.put_2(element, new Links());
         return new PersistentOrderedSet2(element, element, newMap);
      } else {
         Object lastElement = this.lastElement;
         Object lastLinks = hashMap.get(lastElement);
         // Two map writes: the old tail is rewritten with its next link set, then the new element
         // is inserted with its previous link pointing at the old tail. Example: adding c to [a,
         // b] gives b.next = c, c.previous = b and last = c, while first stays a.
         PersistentHashMap3 newMap = hashMap.put_2(lastElement, ((Links)lastLinks).withNext(element)).put_2(element, new Links(lastElement));
         return new PersistentOrderedSet2(this.firstElement, element, newMap);
      }
   }

   /**
    * Like removeAll_2 and retainAll_2, this applies the change to a builder copy and then rebuilds
    * an ordered set.
    */
   public PersistentSet addAll_2(Collection<Object> elements) {
      PersistentSetBuilder builder = this.builder_2();
      builder.addAll(elements);
      return builder.buildOrderedSet();
   }

   public PersistentSetBuilder builder_2() {
      return new PersistentSetBuilder(this);
   }

   public PersistentSet clear_2() {
      return Companion.emptyOf$runtime();
   }

   public boolean contains(Object element) {
      return this.hashMap.containsKey(element);
   }

   public final Object getFirstElement$runtime() {
      return this.firstElement;
   }

   public final PersistentHashMap3 getHashMap$runtime() {
      return this.hashMap;
   }

   public final Object getLastElement$runtime() {
      return this.lastElement;
   }

   public int getSize() {
      return this.hashMap.size();
   }

   /**
    * The iterator walks the links from firstElement through the current map and never reads
    * lastElement.
    */
   public Iterator<Object> iterator() {
      return new OrderedSetIterator(this.firstElement, this.hashMap);
   }

   /**
    * A missing element returns this. Otherwise the element is dropped from the map, its neighbours
    * are relinked, and the ends move if the removed element was one of them. Example: removing b
    * from [a, b, c] sets a.next = c and c.previous = a.
    */
   public PersistentSet remove_2(Object element) {
      PersistentHashMap3 hashMap = this.hashMap;
      Links links = (Links)hashMap.get(element);
      if (links == null) {
         return this;
      } else {
         PersistentHashMap3 newMap = hashMap.remove_3(element);
         // Relink the neighbours of the removed element to each other.
         if (links.getHasPrevious()) {
            Object previousLinks = newMap.get(links.getPrevious());
            newMap = newMap.put_2(links.getPrevious(), ((Links)previousLinks).withNext(links.getNext()));
         }

         if (links.getHasNext()) {
            Object nextLinks = newMap.get(links.getNext());
            newMap = newMap.put_2(links.getNext(), ((Links)nextLinks).withPrevious(links.getPrevious()));
         }

         // The head changes only when the removed element had no predecessor; its successor then
         // becomes first. The tail below mirrors this, so removing a from [a, b, c] makes b the
         // new first.
         Object newFirst;
         if (!links.getHasPrevious()) {
            newFirst = links.getNext();
         } else {
            newFirst = this.firstElement;
         }

         Object newLast;
         if (!links.getHasNext()) {
            newLast = links.getPrevious();
         } else {
            newLast = this.lastElement;
         }

         return new PersistentOrderedSet2(newFirst, newLast, newMap);
      }
   }

   public PersistentSet removeAll_2(Collection<Object> elements) {
      PersistentSetBuilder builder = this.builder_2();
      builder.removeAll(elements);
      return builder.buildOrderedSet();
   }

   public PersistentSet retainAll_2(Collection<Object> elements) {
      PersistentSetBuilder builder = this.builder_2();
      builder.retainAll(elements);
      return builder.buildOrderedSet();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final <E> PersistentSet emptyOf$runtime() {
         return PersistentOrderedSet2.EMPTY;
      }
   }
}
