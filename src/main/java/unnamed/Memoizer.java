package unnamed;

public abstract class Memoizer {
    /**
     * Wraps the supplier so MemoizingSupplier handles repeated calls.
     */
    public static <T> ValueSupplier memorize(ValueSupplier s) {
        return new MemoizingSupplier(s);
    }
}
