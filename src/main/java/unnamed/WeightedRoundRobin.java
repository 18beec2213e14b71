/*
 * Round-robin over keys that hands each key out as many times as its count. remove returns the key
 * at index, decrements its count or drops the key at 1, and advances index cyclically. size starts
 * as the sum of the counts and falls by one on each remove. For example, {A:2, B:1} yields A, B,
 * A.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class WeightedRoundRobin {
    public final Map counts;
    public final ArrayList keys;
    public int size;
    public int index;

    public WeightedRoundRobin(Map<WeightedKey, Integer> counts) {
        this.counts = counts;
        this.keys = new ArrayList(counts.keySet());
        for (Integer count : counts.values()) {
            int n = this.size;
            this.size = count + n;
        }
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final WeightedKey remove() {
        int i = this.index;
        ArrayList list = this.keys;
        WeightedKey key = (WeightedKey) list.get(i);
        Map map = this.counts;
        Integer count = (Integer) map.get(key);
        if (count == 1) {
            map.remove(key);
            list.remove(this.index);
        } else {
            map.put(key, count - 1);
        }
        this.size--;
        // Dropping a drained key shifts later keys down before index advances, so {A:1, B:1, C:1}
        // yields A, C, B. Once no keys are left, a further remove fails at list.get.
        this.index = list.isEmpty() ? 0 : (this.index + 1) % list.size();
        return key;
    }
}
