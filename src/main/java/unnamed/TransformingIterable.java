/*
 * Iterable pairing a source with a transform object; each iterator() call builds a new
 * TransformingIterator from this holder, so each caller gets its own iterator object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements Iterable {
   public final com.google.common.base.c transform;
   public final Iterable source;

   public TransformingIterable(com.google.common.base.c transform, Iterable source) {
      this.transform = transform;
      this.source = source;
   }

   @Override
   public Iterator<Object> iterator() {
      return new TransformingIterator(this);
   }
}
