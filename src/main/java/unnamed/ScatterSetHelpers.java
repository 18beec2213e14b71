/*
 * Gives fastAny and fastForEach a shortcut for sets wrapped around a ScatterSetStorage: they scan
 * the storage's metadata words directly and read only the element slots marked filled, with no
 * iterator. Any other set falls back to plain iteration. wrapIntoSet builds the wrapper type that
 * the shortcut checks for.
 */
package unnamed;

import androidx.compose.runtime.collection.ScatterSetWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class ScatterSetHelpers {
    public static final boolean fastAny(Set<? extends Object> set, Function1 predicate) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSetStorage scatterSet = ((ScatterSetWrapper) set).getSet$runtime();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            // The scan covers metadata words 0 through length inclusive, which is every word
            // except the last. With 3 words, length is 1 and words 0 and 1 are scanned. With fewer
            // than 2 words, length is negative and nothing is scanned.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = metadata[i];
                    // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i2 is 8 for every word before the final scanned one and 7 when i equals
                        // length, so the top byte of that final word is never examined.
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            // Slot index is word index times 8 plus byte position, so word 2, byte
                            // 3 is element 19. j moves down a byte after each slot, so its low
                            // byte always belongs to the current slot.
                            if ((255 & j) < 128 && ((Boolean) predicate.invoke(elements[(i << 3) + i3])).booleanValue()) {
                                return true;
                            }
                            j >>= 8;
                        }
                        // Only the final scanned word has i2 below 8, so reaching this point with
                        // no match ends the scan with false.
                        if (i2 != 8) {
                            return false;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            return false;
        }
        // A set that is not a wrapper goes through its ordinary iterator, and an empty collection
        // returns false before any iterator is created.
        Iterable iterable = (Iterable) set;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public static final <T> void fastForEach(Set<? extends T> set, Function1 action) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSetStorage scatterSet = ((ScatterSetWrapper) set).getSet$runtime();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            int length = metadata.length - 2;
            if (length < 0) {
                return;
            }
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            action.invoke(elements[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        } else {
            // A set that is not a wrapper is iterated normally, and action runs once for each
            // element in iteration order.
            for (T t : set) {
                action.invoke(t);
            }
        }
    }

    public static final <T> Set<T> wrapIntoSet(ScatterSetStorage scatterSet) {
        // The result is a ScatterSetWrapper, the exact type that both fast paths check for, so
        // sets made here take the direct metadata scan.
        return new ScatterSetWrapper(scatterSet);
    }
}
