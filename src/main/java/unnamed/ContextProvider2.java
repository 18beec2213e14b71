/*
 * Provider that wraps the context from another provider in a new ContextHolder on every get().
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements ObjectProvider {

    public final CompositeResponse contextProvider;

    public ContextProvider2(CompositeResponse contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProvider2 create(CompositeResponse provider) {
        return new ContextProvider2(provider);
    }

    @Override
    public final Object get() {
        // The stored provider must be a ContextProvider3; any other type makes this cast throw
        // ClassCastException.
        Context context = ((ContextProvider3) contextProvider).getContext();
        return new ContextHolder(context);
    }
}
