/*
 * Builds a new ViewImpressionTracker on every get() call from three injected providers: a Context,
 * a Set and a config. The second and third providers are declared as CompositeResponse but are
 * cast to SetProvider3 and HcpProvider when used. A provider of the wrong type therefore fails
 * with ClassCastException only when get() runs.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetProviderFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse setProvider;
    public final CompositeResponse configProvider;

    public ContextSetProviderFactory(CompositeResponse CompositeResponse, CompositeResponse CompositeResponse2, CompositeResponse CompositeResponse3) {
        this.contextProvider = CompositeResponse;
        this.setProvider = CompositeResponse2;
        this.configProvider = CompositeResponse3;
    }

    public static ContextSetProviderFactory create(CompositeResponse CompositeResponse, CompositeResponse CompositeResponse2, CompositeResponse CompositeResponse3) {
        return new ContextSetProviderFactory(CompositeResponse, CompositeResponse2, CompositeResponse3);
    }

    @Override
    public final Object get() {
        return new ViewImpressionTracker(
            (Context) this.contextProvider.get(),
            (Set) ((SetProvider3) this.setProvider).get(),
            ((HcpProvider) this.configProvider).getConfig()
        );
    }
}
