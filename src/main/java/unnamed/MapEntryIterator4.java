package unnamed;

import java.util.Map;

public final class MapEntryIterator4 extends KeyValueIteratorBase {
   public final WriteThroughMap map;

   public MapEntryIterator4(WriteThroughMap map) {
      super();
      this.map = map;
   }

   // Keys and values are stored interleaved, so each entry advances the index by two.
   @Override
   public Map.Entry<Object, Object> next() {
      boolean hasNext = this.hasNextKey();
      // Calling next when no key remains fails this assertion.
      Assertions.assert_(hasNext);
      int index = this.index;
      this.index = index + 2;
      Object[] keysAndValues = this.keysAndValues;
      Object key = keysAndValues[index];
      Object value = keysAndValues[index + 1];
      WriteThroughMap map = this.map;
      // The entry refers back to the map, so setting its value can update the map itself.
      return new WriteThroughMapEntry(map, key, value);
   }
}
