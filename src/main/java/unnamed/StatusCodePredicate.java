/*
 * Singleton predicate that accepts exactly the numbers 0 and 1.
 */
package unnamed;

public final class StatusCodePredicate implements EnumPredicate {
    public static final StatusCodePredicate INSTANCE = new StatusCodePredicate();

    public StatusCodePredicate() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 1;
    }
}
