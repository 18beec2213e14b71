/*
 * A provider that builds a new ContextComponent on each get call. It takes a Context from the
 * first CompositeResponse and an AdRequestConfig2 from the second, and create is a static
 * shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory3 implements Provider2 {
    public final CompositeResponse contextProvider;
    public final CompositeResponse settingsProvider;

    public ContextProviderFactory3(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.contextProvider = compositeResponse;
        this.settingsProvider = compositeResponse2;
    }

    public static ContextProviderFactory3 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ContextProviderFactory3(compositeResponse, compositeResponse2);
    }

    @Override
    public final ContextComponent get() {
        // Each cast throws ClassCastException if its source supplies a different type.
        return new ContextComponent((Context) this.contextProvider.get(), (AdRequestConfig2) this.settingsProvider.get());
    }
}
