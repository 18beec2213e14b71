/*
 * Predicate that accepts only the type codes 1 and 2; every other int, including 0 and negatives,
 * is rejected.
 */
package unnamed;

public final class SupportedTypeFilter implements EnumPredicate {
    public static final SupportedTypeFilter INSTANCE = new SupportedTypeFilter();

    @Override
    public final boolean isSupportedType(int i) {
        return i == 1 || i == 2;
    }
}
