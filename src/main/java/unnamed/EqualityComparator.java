/*
 * Compares two LinkedValue objects by their getValue results, using Kotlin's null-aware areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityComparator implements Function22 {
    public static final EqualityComparator INSTANCE = new EqualityComparator();

    public final Boolean invoke(LinkedValue linkedValue, LinkedValue linkedValue2) {
        // These getClass calls throw NullPointerException on a null argument before any comparison
        // takes place.
        linkedValue.getClass();
        linkedValue2.getClass();
        return Boolean.valueOf(Intrinsics.areEqual(linkedValue.getValue(), linkedValue2.getValue()));
    }

    @Override // unnamed.Function22
    public Object invoke(Object obj, Object obj2) {
        // This bridge casts both arguments, so any argument that is not a LinkedValue throws
        // ClassCastException.
        return invoke((LinkedValue) obj, (LinkedValue) obj2);
    }
}
