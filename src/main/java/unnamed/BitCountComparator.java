/*
 * Supplies one shared comparator that ranks Integer values by how many one bits each holds.
 */
package unnamed;

import java.util.Comparator;

public final class BitCountComparator implements Comparator {
    public static final BitCountComparator INSTANCE;

    static {
        INSTANCE = new BitCountComparator();
    }

    // Orders integers by descending number of set bits.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both counts lie in 0..32, so the difference cannot overflow; compare(7, 8) gives 1 - 3 =
        // -2, which puts 7 first.
        return Integer.bitCount((Integer) obj2) - Integer.bitCount((Integer) obj);
    }
}
