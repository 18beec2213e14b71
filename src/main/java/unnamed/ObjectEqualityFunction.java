/*
 * Tests whether an object equals the value held by a LinkedValue. Intrinsics.areEqual treats two
 * nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEqualityFunction implements BinaryFunction {
    public static final ObjectEqualityFunction INSTANCE = new ObjectEqualityFunction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a LinkedValue, or the cast throws.
        return invoke(obj, (LinkedValue) obj2);
    }

    public final Boolean invoke(Object obj, LinkedValue linkedValue) {
        return Intrinsics.areEqual(obj, linkedValue.getValue());
    }
}
