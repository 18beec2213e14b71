/*
 * Builds a ProtoSchema from two providers: the context comes from one and the current page's name
 * from the other. Both are read again on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;

    public ContextConfigFactory(CompositeResponse contextProvider, CompositeResponse configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ContextConfigFactory create(AdViewSpec adViewSpec, CompositeResponse contextProvider, CompositeResponse configProvider) {
        return new ContextConfigFactory(contextProvider, configProvider);
    }

    @Override
    public final ProtoSchema get() {
        // The fields are typed as CompositeResponse but must also be ContextProvider3 and
        // PageProvider instances; otherwise these casts throw ClassCastException.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        String name = ((PageProvider) this.configProvider).getPage().name;
        return new ProtoSchema(context, name);
    }
}
