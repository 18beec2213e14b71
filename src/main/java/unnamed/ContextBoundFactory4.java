/*
 * Factory that, on each get(), takes a Context from the wrapped provider and wraps it in a new
 * ContextCookieHandler, so each call returns a fresh handler.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory4 implements ValueFactory {
    public final CompositeResponse provider;

    public ContextBoundFactory4(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ContextBoundFactory4 create(CompositeResponse provider) {
        return new ContextBoundFactory4(provider);
    }

    @Override
    public final Object get() {
        return new ContextCookieHandler((Context) provider.get());
    }
}
