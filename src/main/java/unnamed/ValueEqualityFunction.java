/*
 * Tests whether a LinkedValue's stored value equals another object, using null-tolerant equality,
 * and returns a boxed Boolean. A single shared INSTANCE is created when the class is initialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueEqualityFunction implements Function22 {

    public static final ValueEqualityFunction INSTANCE;

    @Override
    public Object invoke(Object value, Object other) {
        // A first argument that is not a LinkedValue throws ClassCastException.
        return invoke((LinkedValue) value, other);
    }

    public final Boolean invoke(LinkedValue tLinkedValue, Object forestID) {
        return Intrinsics.areEqual(tLinkedValue.getValue(), forestID);
    }

    static {
        INSTANCE = new ValueEqualityFunction();
    }
}
