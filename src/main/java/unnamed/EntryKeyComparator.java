/*
 * Orders Map.Entry objects by their Integer keys, smallest first; compareValues puts a null key
 * before any non-null key, and a key that is not an Integer throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        return ComparisonsKt.compareValues((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
    }
}
