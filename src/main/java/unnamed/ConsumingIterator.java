/*
 * Iterator wrapper that removes each element from the underlying collection as it returns it, so
 * iterating to the end leaves the source empty.
 */
package unnamed;

import java.util.Iterator;

public final class ConsumingIterator extends ReadOnlyIterator {
   public final Iterator delegate;

   public ConsumingIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public Object next() {
      Iterator iterator = this.delegate;
      Object next = iterator.next();
      // Removing right after next needs a delegate that supports remove; if it does not, next
      // throws whatever remove throws.
      iterator.remove();
      return next;
   }

   @Override
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "Iterators.consumingIterator(...)";
   }
}
