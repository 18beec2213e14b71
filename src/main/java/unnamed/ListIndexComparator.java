/*
 * Orders strings by their position in KeyPriority.ORDER.
 */
package unnamed;

import java.util.Comparator;

public final class ListIndexComparator implements Comparator {
    public static final ListIndexComparator INSTANCE = new ListIndexComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Returns the difference of the positions: indexes 2 and 5 give -3, so the first string
        // sorts earlier. A non-string argument throws ClassCastException.
        return KeyPriority.ORDER.indexOf((String) first) - KeyPriority.ORDER.indexOf((String) second);
    }
}
