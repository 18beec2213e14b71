package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless two-argument predicate that is true when a LinkedValue's value equals the other
 * argument under null-safe equality. The generic invoke casts its first argument to LinkedValue.
 */
public final class ValueEqualsPredicate3 implements Function2 {
    public static final ValueEqualsPredicate3 INSTANCE;

    static {
        INSTANCE = new ValueEqualsPredicate3();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return invoke((LinkedValue) o, o2);
    }

    public final Boolean invoke(final LinkedValue linkedValue, final Object o) {
        return Intrinsics.areEqual(linkedValue.getValue(), o);
    }
}
