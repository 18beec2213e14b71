/*
 * Map serializer for kotlinx.serialization that decodes into a LinkedHashMap, which keeps entry
 * order, and encodes by walking a map's entries. The key and value serializers also supply the
 * map's descriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.MapLikeSerializer;

public final class MapBuilderAdapter extends MapLikeSerializer {
   public final MapDescriptor descriptor;

   public MapBuilderAdapter(JsonSerializer keySerializer, JsonSerializer valueSerializer) {
      super(keySerializer, valueSerializer, null);
      this.descriptor = new MapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
   }

   @Override
   public Object builder() {
      return new LinkedHashMap();
   }

   @Override
   public int builderSize(Object builder) {
      Map map = (LinkedHashMap) builder;
      // Keys and values count as separate elements, so a map with 3 entries reports 6.
      return map.size() * 2;
   }

   /**
    * A LinkedHashMap grows by itself, so no capacity is reserved.
    */
   @Override
   public void checkCapacity(Object builder, int size) {
   }

   @Override
   public Iterator collectionIterator(Object collection) {
      Map map = (Map) collection;
      return map.entrySet().iterator();
   }

   @Override
   public int collectionSize(Object collection) {
      Map map = (Map) collection;
      return map.size();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   public void insertKeyValuePair(Map builder, int index, Object key, Object value) {
      Map map = (LinkedHashMap) builder;
      // The index is not used, and a repeated key overwrites the earlier value.
      map.put(key, value);
   }

   @Override
   public Object toBuilder(Object collection) {
      Map map = (Map) collection;
      LinkedHashMap linkedMap;
      // An existing LinkedHashMap is reused as the builder, so it can be changed in place; any
      // other map is copied.
      if (map instanceof LinkedHashMap) {
         linkedMap = (LinkedHashMap) map;
      } else {
         linkedMap = null;
      }

      return linkedMap == null ? new LinkedHashMap(map) : linkedMap;
   }

   @Override
   public Object toResult(Object builder) {
      return (LinkedHashMap) builder;
   }
}
