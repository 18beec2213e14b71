/*
 * Read-only iterator over map entries. It passes each entry through Preconditions4.checkNotNull
 * and returns it wrapped in a MapEntryWrapper. Removal is inherited from Guava's
 * UnmodifiableIterator, which rejects it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.UnmodifiableIterator;

public final class MapEntryIterator2 extends UnmodifiableIterator {
   public final Iterator iterator;

   public MapEntryIterator2(Iterator entryIterator) {
      this.iterator = entryIterator;
   }

   @Override
   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public Map.Entry<Object, Object> next() {
      Map.Entry entry = (Map.Entry)this.iterator.next();
      Preconditions4.checkNotNull(entry);
      return new MapEntryWrapper(entry);
   }
}
