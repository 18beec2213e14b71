/*
 * Null-tolerant equality, hashing and toString helpers, including a shallow comparison of two
 * Bundles.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Set;

public abstract class ObjectHelper {
    public static boolean checkBundlesEquality(final Bundle bundle, final Bundle bundle2) {
        // Two nulls are equal; one null and one non-null are not.
        if (bundle == null || bundle2 == null) {
            return bundle == bundle2;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        final Set<String> keySet = bundle.keySet();
        // With equal sizes, one key set containing the other means the two key sets are identical.
        if (!keySet.containsAll(bundle2.keySet())) {
            return false;
        }
        for (final String s : keySet) {
            // Values are compared through equal, so each pair must be the same object or equal by
            // equals.
            if (!equal(bundle.get(s), bundle2.get(s))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equal(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    public static int hashCode(final Object... array) {
        return Arrays.hashCode(array);
    }

    public static ObjectStringBuilder toStringHelper(final Object o) {
        return new ObjectStringBuilder(o);
    }
}
