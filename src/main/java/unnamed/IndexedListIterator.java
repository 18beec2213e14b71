/*
 * Bidirectional, read-only list iterator whose cursor sits between elements, from 0 before the
 * first to size after the last; subclasses supply only get(position), and the navigation methods
 * move the cursor around it.
 */
package unnamed;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
   public final int size;
   public int index;

   public IndexedListIterator(int size, int index) {
      Assertions.checkPositionIndex(index, size, "index");
      this.size = size;
      this.index = index;
   }

   public abstract Object get(int position);

   public final boolean hasNext() {
      return this.index < this.size;
   }

   public final boolean hasPrevious() {
      return this.index > 0;
   }

   public final Object next() {
      if (this.hasNext()) {
         return this.get(this.index++);
      } else {
         Checks.throwNoSuchElement();
         return null;
      }
   }

   public final int nextIndex() {
      return this.index;
   }

   public final Object previous() {
      if (this.hasPrevious()) {
         // Decrements first, so from index 3 this returns get(2) and leaves the cursor at 2.
         return this.get(--this.index);
      } else {
         Checks.throwNoSuchElement();
         return null;
      }
   }

   public final int previousIndex() {
      return this.index - 1;
   }
}
