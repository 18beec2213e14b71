/*
 * Provider that, on each get, takes a SourceContext from the wrapped provider and an executor from
 * ExecutorProvider. It pairs the two in a ContextualSource and returns the result of passing that
 * to zzgxw.zzi.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxw;

public final class ServiceProviderFactory implements ObjectProvider {

    public final CompositeResponse provider;

    public ServiceProviderFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ServiceProviderFactory create(CompositeResponse compositeResponse1, CompositeResponse compositeResponse2) {
        return new ServiceProviderFactory(compositeResponse1);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapped provider yields anything other than a
        // SourceContext.
        SourceContext sourceContext = (SourceContext) this.provider.get();
        CloseableExecutorService executor =
                ExecutorProvider.provideExecutorService();
        Object result = zzgxw.zzi(
                new ContextualSource(
                        sourceContext,
                        executor
                )
        );
        return result;
    }
}
