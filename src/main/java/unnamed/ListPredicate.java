package unnamed;

import java.util.List;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface ListPredicate {
    /**
     * Performs a predicate check on a List value
     *
     * @param value the value to test
     * @return true if the check succeeds, false otherwise
     */
    boolean test(List value);
}
