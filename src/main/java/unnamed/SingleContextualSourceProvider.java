/*
 * Creates a new ContextualSource on each get. The source pairs the provider's ad settings with the
 * UI executor.
 */
package unnamed;

public final class SingleContextualSourceProvider implements ObjectProvider {
    public final CompositeResponse provider;

    public SingleContextualSourceProvider(CompositeResponse ojr) {
        this.provider = ojr;
    }

    /**
     * The factory keeps only its first provider.
     */
    public static SingleContextualSourceProvider create(CompositeResponse ojr, CompositeResponse ojr2) {
        return new SingleContextualSourceProvider(ojr);
    }

    @Override
    public final Object get() {
        AdSettings2 adSettings = (AdSettings2)this.provider.get();
        CloseableExecutorService ui = ExecutorProvider.provideUiq();
        return new ContextualSource(adSettings, ui);
    }
}
