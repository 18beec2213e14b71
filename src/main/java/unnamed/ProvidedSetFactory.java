/*
 * Supplies a new Set each time get is called. It pulls definitions from the stored provider, takes
 * the executor from ExecutorProvider, and passes both to SetModule. provideSet checks the built
 * set with Checks.checkNotNull before returning it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory implements ObjectProvider {
    public final SetModule module;
    public final CompositeResponse provider;

    public ProvidedSetFactory(SetModule module, CompositeResponse provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedSetFactory create(SetModule module, CompositeResponse provider1, CompositeResponse provider2) {
        return new ProvidedSetFactory(module, provider1);
    }

    public static Set provideSet(SetModule module, Definitions definitions, Executor executor) {
        Set set = SetModule.createSet(definitions, executor);
        Checks.checkNotNull(set);
        return (Set) set;
    }

    @Override
    public final Object get() {
        // The provider's result must be a Definitions; any other type throws ClassCastException.
        Definitions definitions = (Definitions) provider.get();
        CloseableExecutorService executor = ExecutorProvider.getExecutor();
        return provideSet(module, definitions, executor);
    }
}
