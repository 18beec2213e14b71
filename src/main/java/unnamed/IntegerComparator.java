/*
 * Compares Integer values by reporting every pair, including nulls, as equal.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator<Integer> {

    public IntegerComparator() {
    }

    @Override
    public int compare(Integer left, Integer right) {
        return 0;
    }

}
