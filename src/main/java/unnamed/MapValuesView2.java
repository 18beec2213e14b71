/*
 * Exposes the values of a PersistentOrderedMap as a collection. Membership, size and iteration all
 * read the wrapped map on each call, so the view reflects the map it holds a reference to rather
 * than a snapshot.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView2 extends RequiredAssetsFactory implements ValueCollection {

   public final PersistentOrderedMap map;

   public MapValuesView2(PersistentOrderedMap map) {
      super();
      this.map = map;
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public int getSize() {
      return this.map.size();
   }

   @Override
   public Iterator<Object> iterator() {
      return new MapValuesIterator(this.map);
   }
}
