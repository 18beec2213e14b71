/*
 * Builds a new RtbBannerAdapter on each get call from a Context and an AdFactory taken from the
 * two injected providers. The static create method only wraps the constructor, and get fails with
 * a ClassCastException if either provider yields another type.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigProvider implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;

    public ContextConfigProvider(CompositeResponse contextProvider, CompositeResponse configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ContextConfigProvider create(CompositeResponse contextProvider, CompositeResponse configProvider) {
        return new ContextConfigProvider(contextProvider, configProvider);
    }

    @Override
    public final RtbBannerAdapter get() {
        Context context = (Context) contextProvider.get();
        AdFactory adFactory = (AdFactory) configProvider.get();
        return new RtbBannerAdapter(context, adFactory);
    }
}
