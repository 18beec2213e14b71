/*
 * Provider that builds a ContextDependencyHolder from two other providers: each get call pulls the
 * context and the dependency from them and wraps both in a new holder, with nothing cached here.
 */
package unnamed;

import android.content.Context;

public final class ContextDependencyFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse dependencyProvider;

    public ContextDependencyFactory(CompositeResponse contextProvider, CompositeResponse dependencyProvider) {
        super();
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextDependencyFactory create(CompositeResponse contextProvider, CompositeResponse dependencyProvider) {
        return new ContextDependencyFactory(contextProvider, dependencyProvider);
    }

    @Override
    public final Object get() {
        // The casts assume contextProvider yields a Context and dependencyProvider a
        // ContextDependency; any other type throws ClassCastException.
        Context context = (Context) this.contextProvider.get();
        ContextDependency dependency = (ContextDependency) this.dependencyProvider.get();
        return new ContextDependencyHolder(context, dependency);
    }
}
