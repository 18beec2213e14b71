/*
 * Orders BoundsRect values top to bottom, then left to right, and puts the larger area first when
 * the top-left corners match. The constructor only null-checks its receiver and never stores it.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class RectSortComparator implements Comparator {
    
    public RectSortComparator(SortSource $receiver) {
        Objects.requireNonNull($receiver);
    }
    
    @Override
    public final int compare(Object a, Object b) {
        BoundsRect a2 = (BoundsRect) a;
        BoundsRect b2 = (BoundsRect) b;
        int n = (a2.top < b2.top) ? -1 : ((a2.top > b2.top) ? 1 : 0);
        if (n != 0)
            return n;
        n = (a2.left < b2.left ? -1 : ((a2.left > b2.left) ? 1 : 0));
        if (n != 0)
            return n;
        // Larger areas come first
        float a3 = (a2.bottom - a2.top) * (a2.right - a2.left);
        float b3 = (b2.bottom - b2.top) * (b2.right - b2.left);
        int compareValues;
        if (a3 > b3) {
            compareValues = -1;
        }
        else {
            compareValues = (a3 < b3) ? 1 : 0;
        }
        
        return compareValues;
    }
}
