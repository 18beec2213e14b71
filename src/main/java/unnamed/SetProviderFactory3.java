/*
 * Provider whose get builds a Set on each call by handing the SetSource from provider and
 * ExecutorProvider.provideUiq() to AdSetModule.provideSet, then passing the result through
 * Checks.checkNotNull.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory3 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProviderFactory3(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * Only the second argument is kept; module and the third argument are ignored.
     */
    public static SetProviderFactory3 create(AdSetModule module, CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new SetProviderFactory3(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        Set<Object> providedSet = AdSetModule.provideSet((SetSource) this.provider.get(), ExecutorProvider.provideUiq());
        Checks.checkNotNull(providedSet);
        return providedSet;
    }
}
