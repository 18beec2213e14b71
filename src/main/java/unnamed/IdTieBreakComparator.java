/*
 * Comparator that orders by a delegate and breaks ties by the items' IDs via compareValues, which
 * ranks null below any value. Both arguments must be IdentifiedItem.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class IdTieBreakComparator implements Comparator {
    public final Comparator delegate;

    public IdTieBreakComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ComparisonsKt.compareValues(((IdentifiedItem) first).getId(), ((IdentifiedItem) second).getId());
    }
}
