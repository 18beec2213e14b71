/*
 * Parses text into an ordered, unmodifiable map. The outer splitter cuts the text into entries,
 * and the key-value splitter cuts each entry into exactly a key and a value.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapSplitter {
    public final Splitter outerSplitter;
    public final Splitter keyValueSplitter;

    public MapSplitter(Splitter outerSplitter, Splitter keyValueSplitter) {
        this.outerSplitter = outerSplitter;
        this.keyValueSplitter = (Splitter) Preconditions4.checkNotNull((Object) keyValueSplitter);
    }

    public Map<String, String> split(CharSequence sequence) {
        // LinkedHashMap keeps the entries in input order.
        Map<String, String> map = new LinkedHashMap<>();
        Iterator entries = outerSplitter.split(sequence).iterator();

        while (entries.hasNext()) {
            String entry = (String) entries.next();
            Splitter splitter = keyValueSplitter;
            Iterator<String> parts = splitter.strategy.iterator(splitter, entry);
            // Each entry must yield exactly two parts. With separators & and =, "a=1&b=2" gives
            // {a=1, b=2}, while "a" or "a=1=2" fails with the chunk message.
            Preconditions4.checkArgument(parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
            String key = (String) parts.next();
            // A key that appeared in an earlier entry fails as a duplicate.
            Preconditions4.checkArgument(!map.containsKey(key), "Duplicate key [%s] found.", key);
            Preconditions4.checkArgument(parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
            String value = (String) parts.next();
            map.put(key, value);
            // The put happens before this check, but a failure throws, so no map is returned.
            Preconditions4.checkArgument(!parts.hasNext(), "Chunk [%s] is not a valid entry", entry);
        }

        return Collections.unmodifiableMap(map);
    }
}
