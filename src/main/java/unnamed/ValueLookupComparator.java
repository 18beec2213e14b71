/*
 * Comparator that orders numeric keys by the values the lookup map returns for them.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ValueLookupComparator implements Comparator {

    public final ThreadStartedMap lookup;

    public ValueLookupComparator(ThreadStartedMap lookup) {
        this.lookup = lookup;
    }

    @Override
    public final int compare(Object a, Object b) {
        long lValue = ((Number) a).longValue();
        ThreadStartedMap comparatorEvidence = this.lookup;

        Object lKey = comparatorEvidence.get(lValue);

        // Kotlin's compareValues puts a null lookup result before any non-null one.
        return ComparisonsKt.compareValues(lKey, comparatorEvidence.get(((Number) b).longValue()));
    }
}
