package unnamed;

public final class ContextualSourceProvider implements ObjectProvider {
    public final CompositeResponse holderProvider;

    public ContextualSourceProvider(CompositeResponse holderProvider) {
        this.holderProvider = holderProvider;
    }

    /**
     * Only the second argument is kept; the other two are ignored.
     */
    public static ContextualSourceProvider create(AdViewSpec displayMetrics2, CompositeResponse none, CompositeResponse none2) {
        return new ContextualSourceProvider(none);
    }

    @Override
    public final Object get() {
        ProtoSchemaHolder none = (ProtoSchemaHolder) holderProvider.get();
    	CloseableExecutorService executor = ExecutorProvider.getExecutor();
        return new ContextualSource(none, executor);
    }
}
