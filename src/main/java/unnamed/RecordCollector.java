/*
 * Collects ArrayRecord objects keyed by the first of their key values and joins them into one
 * record. add keeps the first record seen for each leading key and drops records that have no
 * keys. merge walks the stored records in insertion order and concatenates each of their four
 * arrays field by field. The map is never cleared, so records added later also appear in the next
 * merge result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class RecordCollector {
    /**
     * Insertion order here fixes the order of segments in the merged arrays.
     */
    public final LinkedHashMap records = new LinkedHashMap();

    public final void add(ArrayRecord arrayRecord) {
        long[] keys = arrayRecord.keyValues;
        // A record with an empty keyValues array is dropped without notice.
        if (keys.length > 0) {
            Long firstKey = keys[0];
            LinkedHashMap linkedHashMap = this.records;
            // For a duplicate leading key the stored record wins, and the new one is discarded
            // even if its other arrays differ.
            if (linkedHashMap.containsKey(firstKey)) {
                return;
            }
            linkedHashMap.put(Long.valueOf(keys[0]), arrayRecord);
        }
    }

    public final ArrayRecord merge() {
        ArrayList intLists = new ArrayList();
        ArrayList firstLongLists = new ArrayList();
        ArrayList secondLongLists = new ArrayList();
        ArrayList keyLists = new ArrayList();
        // All four lists get entries in the same record order, so segments line up across the
        // merged arrays.
        for (ArrayRecord arrayRecord : (Collection<ArrayRecord>) this.records.values()) {
            intLists.add(arrayRecord.intValues);
            firstLongLists.add(arrayRecord.firstLongValues);
            secondLongLists.add(arrayRecord.secondLongValues);
            keyLists.add(arrayRecord.keyValues);
        }
        // Concatenate the int arrays of all records
        int[][] intArrays = (int[][]) intLists.toArray(new int[intLists.size()][]);
        // The total is summed as a long, so a count beyond Integer.MAX_VALUE fails the check below
        // instead of wrapping.
        long total = 0;
        for (int[] ints : intArrays) {
            total += ints.length;
        }
        int totalInt = (int) total;
        Assertions.checkArgument(total == ((long) totalInt), "the total number of elements (%s) in the arrays must fit in an int", total);
        int[] mergedInts = new int[totalInt];
        // Example: int arrays of lengths 2 and 3 give a total of 5; mergedInts holds the first
        // record's two values, then the second's three.
        int offset = 0;
        for (int[] ints : intArrays) {
            int length = ints.length;
            System.arraycopy(ints, 0, mergedInts, offset, length);
            offset += length;
        }
        // The three long arrays are joined through LongArrays.concat in the same record order.
        long[] mergedFirstLongs = LongArrays.concat((long[][]) firstLongLists.toArray(new long[firstLongLists.size()][]));
        long[] mergedSecondLongs = LongArrays.concat((long[][]) secondLongLists.toArray(new long[secondLongLists.size()][]));
        long[] mergedKeys = LongArrays.concat((long[][]) keyLists.toArray(new long[keyLists.size()][]));
        return new ArrayRecord(mergedInts, mergedFirstLongs, mergedSecondLongs, mergedKeys);
    }

    public final int size() {
        return this.records.size();
    }
}
