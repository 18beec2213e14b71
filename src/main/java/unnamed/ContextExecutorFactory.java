/*
 * Provider that builds a new AdapterAdLoader each time get() is called, from a context, an
 * executor and a dependency taken from three other providers. Nothing is cached here, so every
 * call asks all three providers again and returns a fresh instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse dependencyProvider;

    public ContextExecutorFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.contextProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
        this.dependencyProvider = compositeResponse3;
    }

    public static ContextExecutorFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new ContextExecutorFactory(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override
    public final Object get() {
        // Each value is cast to the type the constructor expects, so a provider that returns the
        // wrong type throws ClassCastException here.
        return new AdapterAdLoader(
            (Context) this.contextProvider.get(),
            (Executor) this.executorProvider.get(),
            (AdLoaderDependency) this.dependencyProvider.get()
        );
    }
}
