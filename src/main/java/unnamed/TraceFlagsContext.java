/*
 * Builds two trace contexts once, at class load. EMPTY_ROOT has no parent and no entries, and
 * ROOT_WITH_FLAG is a child of EMPTY_ROOT with FLAG_KEY set to TRUE.
 */
package unnamed;

public final class TraceFlagsContext extends TraceContext {
    /**
     * Declared before the static block, so it is already set when the block uses it as the parent.
     */
    public static final TraceContext EMPTY_ROOT = new TraceFlagsContext(null, new SparseStringMap(0)).build();
    public static final TraceContext ROOT_WITH_FLAG;

    public TraceFlagsContext(TraceContext traceContext, SparseStringMap entries) {
        super(traceContext, entries);
    }

    static {
        TraceContext context = new TraceFlagsContext(EMPTY_ROOT, new SparseStringMap());
        boolean mutable = !context.frozen;
        Boolean value = Boolean.TRUE;
        // These checks run before the put: the context must still be unfrozen, the value non-null
        // and the key absent, or class initialization fails.
        Preconditions.checkState(mutable, "Can't mutate after handing to trace");
        Preconditions.checkNotNull(value);
        TraceKey key = TraceContext.FLAG_KEY;
        Preconditions.checkState(!context.containsKey(key), "Key already present");
        context.entries.put(key, value);
        ROOT_WITH_FLAG = context.build();
    }
}
