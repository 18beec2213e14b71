/*
 * Selects from an ordered map the cache items whose keys exceed a threshold and returns them as a
 * list in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class CacheEntryFilter {
    public static final List<CacheItem> filterAfter(LinkedHashMap<Long, CacheItem> linkedHashMap, long j) {
        Objects.requireNonNull(linkedHashMap);
        // A LinkedHashMap keeps the matches in the source order.
        LinkedHashMap<Long, CacheItem> hashMap = new LinkedHashMap<>();
      for (Map.Entry<Long, CacheItem> entry : linkedHashMap.entrySet()) {
        // The comparison is strict: keys 1, 5 and 9 with j = 5 yield only the item under key 9.
        if (entry.getKey() > j) {
              hashMap.put(entry.getKey(), entry.getValue());
        }
      }
        ArrayList<CacheItem> arrayList = new ArrayList<>(hashMap.size());
      for (CacheItem value: hashMap.values()) {
              arrayList.add(value);
      }
        return arrayList;
    }
}
