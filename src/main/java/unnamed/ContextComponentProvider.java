/*
 * Provider that builds a new ContextComponent on every get() from a Context and a ComponentConfig,
 * each pulled from its own CompositeResponse; create is a static factory equal to the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentProvider implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;

    public ContextComponentProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.contextProvider = compositeResponse;
        this.configProvider = compositeResponse2;
    }

    public static ContextComponentProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextComponentProvider(compositeResponse, compositeResponse2);
    }

    @Override
    public final ContextComponent get() {
        // Both sources are read again on each call, and a source yielding the wrong type fails its
        // cast.
        return new ContextComponent((Context) this.contextProvider.get(), (ComponentConfig) this.configProvider.get());
    }
}
