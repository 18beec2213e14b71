/*
 * Factory that builds a new ContentResolverSignalProvider on every get call, pairing a provided
 * executor with the context taken from the stored provider.
 */
package unnamed;

public final class Provider4 implements ObjectProvider {
    public final CompositeResponse contextProvider;

    public Provider4(CompositeResponse compositeResponse) {
        this.contextProvider = compositeResponse;
    }

    public static Provider4 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        // The first argument is ignored; only the second becomes the context source.
        return new Provider4(compositeResponse2);
    }

    @Override
    public final ContentResolverSignalProvider get() {
        // The stored provider must be a ContextProvider3, or the cast fails.
        return new ContentResolverSignalProvider(ExecutorProvider.provideExecutor(), ((ContextProvider3) this.contextProvider).getContext());
    }
}
