package unnamed;

/**
 * Mutable holder for a single value.
 */
public final class ValueHolder5 {
    public Object value;
}
