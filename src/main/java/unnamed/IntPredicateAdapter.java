/*
 * Shared predicate that accepts an int when Results.resolve maps it to any nonzero value.
 */
package unnamed;

public final class IntPredicateAdapter implements IntPredicate {
    public static final IntPredicateAdapter INSTANCE = new IntPredicateAdapter();

    @Override
    public final boolean accepts(int i) {
        return Results.resolve(i) != 0;
    }
}
