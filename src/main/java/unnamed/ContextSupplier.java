package unnamed;

import android.content.Context;

/**
 * Creates a {@link ContextHelper} for the context supplied by the wrapped provider.
 */
public final class ContextSupplier implements ObjectProvider {
    public final CompositeResponse provider;

    public ContextSupplier(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ContextSupplier fromProvider(CompositeResponse provider) {
        return new ContextSupplier(provider);
    }

    @Override
    public final Object create() {
        // The provider must be a ContextProvider3; any other CompositeResponse throws
        // ClassCastException.
        Context context = ((ContextProvider3) provider).getContext();
        // Each call builds a new helper.
        return new ContextHelper(context);
    }
}
