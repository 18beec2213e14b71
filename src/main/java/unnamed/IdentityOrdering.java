/*
 * Arbitrary but consistent order over objects by identity: null sorts first, then identity hash
 * codes decide, and equal hash codes fall back to integer ids handed out from a shared counter.
 * Ids live in a weak-keyed concurrent map, which compares keys by identity and does not keep the
 * objects alive.
 */
package unnamed;

import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdentityOrdering extends com.google.common.collect.l2 {

    public final AtomicInteger nextId = new AtomicInteger(0);

    public final ConcurrentMap identityIds = new MapMaker().weakKeys().makeMap();

    public IdentityOrdering() {
        super(0);
    }

    @Override
    public int compare(Object left, Object right) {
        // The same reference, including both null, compares equal.
        if (left == right) {
            return 0;
        } else if (left == null) {
            return -1;
        } else if (right == null) {
            return 1;
        } else {
            int leftCode = System.identityHashCode(left);
            int rightCode = System.identityHashCode(right);
            if (leftCode != rightCode) {
                return leftCode < rightCode ? -1 : 1;
            }
            // Equal identity hash codes: fall back to ids handed out on first sight
            ConcurrentMap ids = this.identityIds;
            Integer leftId = (Integer) ids.get(left);
            AtomicInteger nextId = this.nextId;
            if (leftId == null) {
                Integer newId = Integer.valueOf(nextId.getAndIncrement());
                // putIfAbsent settles races between threads: whichever id was stored first is
                // used, so an object keeps one id, and the other counter value is skipped.
                Integer winner = (Integer) ids.putIfAbsent(left, newId);
                leftId = winner != null ? winner : newId;
            }
            Integer leftInt = leftId;
            Integer rightId = (Integer) ids.get(right);
            if (rightId == null) {
                Integer newId = Integer.valueOf(nextId.getAndIncrement());
                Integer winner = (Integer) ids.putIfAbsent(right, newId);
                rightId = winner != null ? winner : newId;
            }
            int result = leftInt.compareTo(rightId);
            if (result != 0) {
                return result;
            }
            // Distinct objects ending up with the same id is not expected; it is logged and the
            // pair is treated as equal.
            ErrorLogger2.unexpectedState();
            return 0;
        }
    }

    @Override
    public String toString() {
        return "Ordering.arbitrary()";
    }
}
