/*
 * Adapts a ContextHolder2 to Dagger's Provider interface by forwarding each get call unchanged.
 */
package unnamed;

import dagger.internal.Provider;

public final class DelegatingProvider2 implements Provider {

    public final ContextHolder2 delegate;

    public DelegatingProvider2(ContextHolder2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
