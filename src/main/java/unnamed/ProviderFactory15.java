/*
 * Factory that builds a ContextInfo from a Context supplied by one provider and the name of the
 * page supplied by another.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory15 implements ObjectProvider {

    public final CompositeResponse contextProvider;
    public final CompositeResponse settingsProvider;

    public ProviderFactory15(CompositeResponse contextProvider, CompositeResponse settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ContextInfo provide() {
        // Both providers are stored as CompositeResponse and cast on each call; a provider of the
        // wrong type throws ClassCastException here.
        Context context = ((ContextProvider3)this.contextProvider).getContext();

        // Reads the page fresh on every call, so each ContextInfo reflects the page at that
        // moment.
        String moduleName = ((PageProvider)this.settingsProvider).getPage().name;
        return new ContextInfo(context, moduleName);
    }

    /**
     * Passes the two providers straight to the constructor, so each call returns a new factory.
     */
    public static ProviderFactory15 create(ProviderModule module, CompositeResponse contextProvider, CompositeResponse settingsProvider) {
        return new ProviderFactory15(contextProvider, settingsProvider);
    }
}
