/*
 * Presents the distinct elements of a SortedMultiset as a SortedSet. The ForwardingSet calls go to
 * delegate(), which returns the multiset itself. The sorted-set operations map onto the multiset's
 * first and last entries and onto its bounded sub-multisets, and they return the elementSet views
 * of those sub-multisets. This class builds no copies of its own.
 */
package unnamed;

import com.google.common.collect.BoundType;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.SortedMultiset;

public abstract class ForwardingSortedMultisetSet extends ForwardingSet implements SortedSet {
   public final SortedMultiset multiset;

   public ForwardingSortedMultisetSet(SortedMultiset multiset) {
      this.multiset = multiset;
   }

   @Override
   public final BaseMultiset delegate() {
      return this.multiset;
   }

   @Override
   public Comparator<Object> comparator() {
      return this.multiset.comparator();
   }

   @Override
   public Object first() {
      // firstEntry is null only when the multiset is empty, and that case goes to
      // ElementChecks.noSuchElement instead of returning an element.
      MultisetEntry entry = this.multiset.firstEntry();
      if (entry == null) {
         ElementChecks.noSuchElement();
         return null;
      } else {
         return entry.getElement();
      }
   }

   @Override
   public SortedSet<Object> headSet(Object toElement) {
      // The OPEN bound leaves toElement out, as the SortedSet.headSet contract requires.
      return this.multiset.headMultiset(toElement, BoundType.OPEN).elementSet();
   }

   @Override
   public Iterator<Object> iterator() {
      // entrySet holds one entry per distinct element, so an element with count 3 is visited only
      // once; the entries are wrapped in a MappingIterator before they are returned.
      Iterator<MultisetEntry> entries = this.multiset.entrySet().iterator();
      return new MappingIterator(3, entries);
   }

   @Override
   public Object last() {
      MultisetEntry entry = this.multiset.lastEntry();
      if (entry == null) {
         ElementChecks.noSuchElement();
         return null;
      } else {
         return entry.getElement();
      }
   }

   @Override
   public SortedSet<Object> subSet(Object fromElement, Object toElement) {
      // The lower bound is closed and the upper bound is open, so subSet(2, 5) over the elements 1
      // to 6 covers 2, 3 and 4.
      return this.multiset.subMultiset(fromElement, BoundType.CLOSED, toElement, BoundType.OPEN).elementSet();
   }

   @Override
   public SortedSet<Object> tailSet(Object fromElement) {
      // The CLOSED bound keeps fromElement itself in the result, as the SortedSet.tailSet contract
      // requires.
      return this.multiset.tailMultiset(fromElement, BoundType.CLOSED).elementSet();
   }
}
