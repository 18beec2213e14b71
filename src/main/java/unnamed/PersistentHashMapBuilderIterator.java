/*
 * Iterator over an ordered set builder that detects changes made outside it. It records the
 * modification count of the backing hash-map builder and compares it on each call to next. remove
 * deletes the last returned element through the builder, re-reads the count, and steps the
 * inherited index back by one.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.TypeIntrinsics;

public final class PersistentHashMapBuilderIterator extends OrderedSetIterator implements Iterator, MutableEntryIterator {
   public final OrderedSetBuilder builder;
   public int expectedModCount;
   public Object lastReturned;
   public boolean canRemove;

   public PersistentHashMapBuilderIterator(OrderedSetBuilder builder) {
      super(builder.getFirstElement$kotlinx_collections_immutable(), builder.getHashMapBuilder$kotlinx_collections_immutable());
      this.builder = builder;
      this.expectedModCount = this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
   }

   @Override
   public Object next() {
      // When the counts differ, ErrorLogger3 is notified and null is returned instead of an
      // element.
      if (this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable() != this.expectedModCount) {
         ErrorLogger3.onConcurrentModification();
         return null;
      }

      Object next = super.next();
      this.lastReturned = next;
      this.canRemove = true;
      return next;
   }

   @Override
   public void remove() {
      // Only one remove is allowed per next; a remove before any next, or a second remove, goes to
      // ErrorLogger2 and changes nothing.
      if (!this.canRemove) {
         ErrorLogger2.onIllegalRemove();
         return;
      }

      TypeIntrinsics.asMutableCollection(this.builder).remove(this.lastReturned);
      this.lastReturned = null;
      this.canRemove = false;
      // Re-reading the count accepts this iterator's own change, so the following next does not
      // report concurrent modification.
      this.expectedModCount = this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
      // Stepping the index back makes up for the removed element, so the following next does not
      // skip one.
      this.setIndex$kotlinx_collections_immutable(this.getIndex$kotlinx_collections_immutable() - 1);
   }
}
