package unnamed;

/**
 * A predicate (or Boolean-valued function) that requires an argument.
 */
public interface ObjectPredicate {
    /** Returns the result of applying this predicate to {@code input}. */
    boolean apply(Object input);

    /** See the Javadoc on {@link Object#equals}. */
    @Override
    boolean equals(Object object);
}
