/*
 * Splits a map's keys into batches of at most 999 and passes each batch to a callback. Unless old
 * values are kept, the values the callback fills in are written back into the source map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class MapBatches {
    // Hands the entries to the callback in batches of at most 999; without keepOldValues the
    // callback fills in the values, which are then copied back into the source map.
    public static final <K, V> void recursiveFetchArrayMap(IndexedArrayMap source, boolean keepOldValues, BatchCallback iterateBlock) {
        // One batch map is reused across every invocation, so a callback that keeps a reference
        // will see it cleared and refilled.
        IndexedArrayMap current = new IndexedArrayMap(999);
        int size = source.size();
        for (int index = 0; index < size; ++index) {
            if (keepOldValues) {
                current.put(source.keyAt(index), source.valueAt(index));
            } else {
                current.put(source.keyAt(index), null);
            }
            // The callback fires each time the batch reaches exactly 999 entries. For 2,500
            // entries it runs with 999, then 999, then the remaining 502.
            if (current.size() != 999) continue;
            iterateBlock.invoke(current);
            if (!keepOldValues) {
                // putAll overwrites each source value with what the callback left for that key;
                // entries the callback added also land in the source.
                source.putAll((Map)current);
            }
            current.clear();
        }
        // Flushes the final partial batch. An empty source never invokes the callback.
        if (current.size() > 0) {
            iterateBlock.invoke(current);
            if (!keepOldValues) {
                source.putAll((Map)current);
            }
        }
    }

    // Same batching as recursiveFetchArrayMap, for a HashMap.
    public static final <K, V> void recursiveFetchHashMap(HashMap<K, V> source, boolean keepOldValues, BatchCallback iterateBlock) {
        // The batch is filled while iterating the source's key set, so the write-back puts into
        // the map being iterated.
        HashMap<K, V> current = new HashMap<K, V>(999);
        for (K t : source.keySet()) {
            if (keepOldValues) {
                current.put(t, source.get(t));
            } else {
                current.put(t, null);
            }
            if (current.size() != 999) continue;
            iterateBlock.invoke(current);
            if (!keepOldValues) {
                source.putAll((Map)current);
            }
            current.clear();
        }
        if (current.size() > 0) {
            iterateBlock.invoke(current);
            if (!keepOldValues) {
                source.putAll((Map)current);
            }
        }
    }
}
