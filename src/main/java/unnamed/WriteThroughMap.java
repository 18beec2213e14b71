/*
 * Mutable entry iterator over a PersistentOrderedSet. It forwards hasNext, next, remove and
 * setValue to a PersistentMapIterator. The constructor builds a fixed array of eight
 * MapEntryIterator4 instances, each handed this wrapper, and passes them with the map to the
 * delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WriteThroughMap implements Iterator, MutableEntryIterator {
   public final PersistentMapIterator delegate;

   public WriteThroughMap(PersistentOrderedSet map) {
      // A null map is rejected here, before any iterators are created.
      map.getClass();
      KeyValueIteratorBase[] iterators = new KeyValueIteratorBase[8];

      for(int i = 0; i < 8; ++i) {
         iterators[i] = new MapEntryIterator4(this);
      }

      this.delegate = new PersistentMapIterator(map, iterators);
   }

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public Map.Entry<Object, Object> next() {
      return (Map.Entry)this.delegate.next();
   }

   @Override
   public void remove() {
      this.delegate.remove();
   }

   /**
    * Writes the value for key through the delegate while iterating.
    */
   public final void setValue(Object key, Object value) {
      this.delegate.setValue(key, value);
   }
}
