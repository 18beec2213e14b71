/*
 * An object factory that builds a new ContextService on each get call from two providers: a
 * context taken from the first and options taken from the second.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements ObjectFactory {
    public final ObjectProvider contextProvider;
    public final ObjectProvider optionsProvider;

    public ContextServiceProvider(ObjectProvider objectProvider, ObjectProvider objectProvider2) {
        this.contextProvider = objectProvider;
        this.optionsProvider = objectProvider2;
    }

    public static ContextServiceProvider create(ObjectProvider objectProvider, ObjectProvider objectProvider2) {
        return new ContextServiceProvider(objectProvider, objectProvider2);
    }

    @Override
    public final Object get() {
        // The first provider must be a ContextProvider3 and the second must yield ServiceOptions,
        // or the casts throw ClassCastException.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        ServiceOptions options = (ServiceOptions) this.optionsProvider.get();
        return new ContextService(context, options);
    }
}
