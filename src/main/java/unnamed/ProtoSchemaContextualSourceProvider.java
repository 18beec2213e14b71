/*
 * Builds a new ContextualSource on each get, from the schema holder its provider yields and the
 * shared executor from ExecutorProvider.
 */
package unnamed;

public final class ProtoSchemaContextualSourceProvider implements ObjectProvider {
    public final CompositeResponse holderProvider;

    public ProtoSchemaContextualSourceProvider(CompositeResponse holderProvider) {
        this.holderProvider = holderProvider;
    }

    /**
     * Only the second provider is kept, and it must yield a ProtoSchemaHolder.
     */
    public static ProtoSchemaContextualSourceProvider create(AdViewSpec displayMetrics2, CompositeResponse none, CompositeResponse none2) {
        return new ProtoSchemaContextualSourceProvider(none);
    }

    @Override
    public final Object get() {
        ProtoSchemaHolder none = (ProtoSchemaHolder) holderProvider.get();
    	CloseableExecutorService executor = ExecutorProvider.getExecutor();
        return new ContextualSource(none, executor);
    }
}
