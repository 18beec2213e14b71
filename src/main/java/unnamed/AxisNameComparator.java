/*
 * Sorts VariationAxis objects by axis name through Kotlin's compareValues, which puts a null name
 * before any non-null one; elements of any other type fail the cast.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AxisNameComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(
                ((VariationAxis) t1).getAxisName(),
                ((VariationAxis) t2).getAxisName()
        );
    }
}
