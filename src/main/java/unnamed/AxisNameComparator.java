package unnamed;

import java.util.Comparator;

public final class AxisNameComparator implements Comparator {
    /**
     * Orders VariationAxis items by axis name; any other element type fails the cast.
     */
    @Override
    public final int compare(Object t1, Object t2) {
        return Comparisons.compareValues(
                ((VariationAxis) t1).getAxisName(),
                ((VariationAxis) t2).getAxisName()
        );
    }
}
