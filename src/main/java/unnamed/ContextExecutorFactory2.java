/*
 * Provider that builds a new ScreenStateReceiver on each get. The Context and ExecutorService come
 * from the two held providers at call time, not at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ContextExecutorFactory2 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;

    public ContextExecutorFactory2(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.contextProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
    }

    public static ContextExecutorFactory2 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextExecutorFactory2(compositeResponse, compositeResponse2);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The casts assume the first provider yields a Context and the second an ExecutorService,
        // and a mismatch throws ClassCastException here.
        return new ScreenStateReceiver((Context) this.contextProvider.get(), (ExecutorService) this.executorProvider.get());
    }
}
