/*
 * Orders PathEntry objects by canonical path through compareValues, which puts a null path before
 * any non-null one.
 */
package unnamed;


import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class CanonicalPathComparator implements Comparator {
    
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PathEntry) obj).getCanonicalPath(), ((PathEntry) obj2).getCanonicalPath());
    }
}
