/*
 * One stateless instance casts its second argument to LinkedValue and returns, as a Boolean,
 * whether the first argument equals that entry's value by EqualityHelper; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ValueEqualsPredicate2 implements Function22 {
    public static final ValueEqualsPredicate2 INSTANCE = new ValueEqualsPredicate2();

    @Override
    public Object invoke(Object value, Object entry) {
        return invoke(value, (LinkedValue)entry);
    }

    public final Boolean invoke(Object value, LinkedValue entry) {
        return EqualityHelper.areEqual(value, entry.getValue());
    }
}
