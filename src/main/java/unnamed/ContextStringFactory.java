/*
 * A provider that builds a new ContextBoundObject on each get, reading the Context and the String
 * from its two providers at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextStringFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse stringProvider;

    public ContextStringFactory(CompositeResponse contextProvider, CompositeResponse stringProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
    }

    public static ContextStringFactory create(CompositeResponse contextProvider, CompositeResponse stringProvider) {
        return new ContextStringFactory(contextProvider, stringProvider);
    }

    @Override
    public final Object get() {
        // contextProvider must really be a ContextProvider3, or this cast throws
        // ClassCastException.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        // The value is cast to String, so a provider that returns any other type fails here.
        String value = (String) this.stringProvider.get();
        return new ContextBoundObject(context, value);
    }

}
