/*
 * Creates a new ContextScopedRequest on each get, pairing the shared executor with a context read
 * from the held provider at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements ObjectProvider {
    /**
     * Cast to ContextProvider3 in get, so any other implementation fails there with
     * ClassCastException.
     */
    public final CompositeResponse contextProvider;

    public ContextBoundProvider(CompositeResponse compositeResponse) {
        this.contextProvider = compositeResponse;
    }

    /**
     * The first argument is ignored; only the second becomes the source of the context.
     */
    public static ContextBoundProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextBoundProvider(compositeResponse2);
    }

    @Override
    public final ContextScopedRequest get() {
        Context context;
        return new ContextScopedRequest(ExecutorProvider.getExecutor(), context = ((ContextProvider3) this.contextProvider).getContext());
    }
}
