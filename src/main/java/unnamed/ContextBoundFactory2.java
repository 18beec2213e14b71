/*
 * Builds a ContextExecutorHolder on each get() call from a freshly provided executor and the
 * Context read from the stored provider, which must be a ContextProvider3 at runtime or the cast
 * throws.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory2 implements ObjectProvider {
    public final CompositeResponse contextProvider;

    public ContextBoundFactory2(CompositeResponse compositeResponse) {
        this.contextProvider = compositeResponse;
    }

    /**
     * Only the second argument is kept; the first is ignored.
     */
    public static ContextBoundFactory2 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextBoundFactory2(compositeResponse2);
    }

    @Override
    public final ContextExecutorHolder get() {
        CloseableExecutorService executor = ExecutorProvider.provide();
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        return new ContextExecutorHolder(executor, context);
    }
}
