package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stateless shared two-argument predicate that tests whether a LinkedValue's value equals a given
 * object; the untyped invoke casts its first argument and calls the typed one.
 */
public final class ValueEqualsPredicate implements Function2 {

    public static final ValueEqualsPredicate INSTANCE = new ValueEqualsPredicate();

    public final Boolean invoke(LinkedValue linkedValue, Object obj) {
        linkedValue.getClass();
        return Boolean.valueOf(EqualityUtils.areEqual(linkedValue.getValue(), obj));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((LinkedValue) obj, obj2);
    }
}
