/*
 * Static factories for Comparator2. createDefault ignores its capacity argument and returns a new
 * c1 each time, while createOrdered wraps a standard Comparator in ComparatorAdapter2.
 */
package unnamed;

import java.util.Comparator;

public abstract class QueueFactory {
    public static Comparator2 createDefault(int capacity) {
        return new com.google.android.gms.internal.ads.c1();
    }

    public static Comparator2 createOrdered(Comparator comparator) {
        return new ComparatorAdapter2(comparator);
    }
}
