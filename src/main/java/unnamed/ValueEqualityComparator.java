/*
 * Stateless equality check that compares two LinkedValue objects by their values alone, shared
 * through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueEqualityComparator implements Function2 {
    public static final ValueEqualityComparator INSTANCE = new ValueEqualityComparator();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting bridge; arguments that are not LinkedValue throw ClassCastException.
        return invoke((LinkedValue) obj, (LinkedValue) obj2);
    }

    public final Boolean invoke(LinkedValue linkedValue, LinkedValue linkedValue2) {
        linkedValue.getClass();
        // Fails with NullPointerException on either null argument before the values are compared.
        linkedValue2.getClass();
        return EqualityUtils.areEqual(linkedValue.getValue(), linkedValue2.getValue());
    }
}
