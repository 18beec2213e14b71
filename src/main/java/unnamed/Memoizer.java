/*
 * Wraps the given ValueGetter in a new MemoizingSupplier and returns it.
 */
package unnamed;

public abstract class Memoizer {
    public static <T> ValueGetter memorize(ValueGetter s) {
        return new MemoizingSupplier(s);
    }
}
