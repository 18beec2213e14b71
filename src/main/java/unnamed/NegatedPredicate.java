/*
 * Ignores its argument and returns the opposite of the supplier's boolean, read again on each test
 * call.
 */
package unnamed;

public final class NegatedPredicate implements Predicate2 {
    public final ConditionSupplier condition;

    public NegatedPredicate(ConditionSupplier conditionSupplier) {
        this.condition = conditionSupplier;
    }

    @Override // unnamed.Predicate2
    public boolean test(Object obj) {
        return !this.condition.getAsBoolean();
    }
}
