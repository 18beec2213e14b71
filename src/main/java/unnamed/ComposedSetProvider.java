/*
 * Provider that builds a Set on each get. It passes the wrapped provider's element source and
 * ExecutorProvider.provideUiq() to SetProviderModule.provideSet, then checks that the result is
 * non-null.
 */
package unnamed;

import java.util.Set;

public final class ComposedSetProvider
implements ObjectProvider {
    public final CompositeResponse provider;

    public ComposedSetProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * Only the first CompositeResponse is kept; the module and the second provider are ignored.
     */
    public static ComposedSetProvider create(SetProviderModule module, CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ComposedSetProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        Set set = SetProviderModule.provideSet((SetElementSource)this.provider.get(), ExecutorProvider.provideUiq());
        Checks.checkNotNull(set);
        return (Set)set;
    }
}
