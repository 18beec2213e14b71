/*
 * Wraps an ArrayList in a PermissionsBundleWriter, passing null in place of an empty list;
 * EMPTY_TO_NULL is a shared stateless instance.
 */
package unnamed;

import java.util.ArrayList;

public final class EmptyListToNullFunction implements ValueTransform {
    public static final EmptyListToNullFunction EMPTY_TO_NULL = new EmptyListToNullFunction();

    @Override // unnamed.ValueTransform
    public final Object apply(Object obj) {
        ArrayList listR = (ArrayList) obj;
        return new PermissionsBundleWriter(true == listR.isEmpty() ? null : listR);
    }
}
