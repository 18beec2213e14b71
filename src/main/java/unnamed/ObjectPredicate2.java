/*
 * Predicate over objects whose default methods build combined predicates. and and or pass both
 * operands to PredicateCombination with kinds 1 and 0, and negate wraps this predicate in a
 * MultiTypeListenerAdapter.
 */
package unnamed;

import java.util.Objects;

public interface ObjectPredicate2 {
	/**
	 * A null argument gets its own predicate object rather than the adapter used for non-null
	 * values.
	 */
	static <T> ObjectPredicate2 isEqual(Object obj) {
		if (obj == null) {
			return new Logger4(21);
		}
		return new MultiTypeListenerAdapter(obj, 7);
	}

	/**
	 * Goes through negate, so an implementation that overrides negate also changes not.
	 */
	static <T> ObjectPredicate2 not(ObjectPredicate2 other) {
		Objects.requireNonNull(other);
		return other.negate();
	}

	default ObjectPredicate2 and(ObjectPredicate2 other) {
		Objects.requireNonNull(other);
		return new PredicateCombination(this, other, 1);
	}

	default ObjectPredicate2 negate() {
		return new MultiTypeListenerAdapter(this, 8);
	}

	default ObjectPredicate2 or(ObjectPredicate2 other) {
		Objects.requireNonNull(other);
		return new PredicateCombination(this, other, 0);
	}

	boolean test(Object obj);
}
