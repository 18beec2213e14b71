/*
 * Accepts map entries whose key is non-null; any argument that is not a Map.Entry throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyFilter implements ObjectPredicate {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public final boolean apply(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
