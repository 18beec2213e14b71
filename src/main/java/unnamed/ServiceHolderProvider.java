/*
 * Builds a new SharedMapProvider on each get, from an executor and four injected providers. Each
 * provider is asked again on every call, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolderProvider implements ObjectProvider {
    public final CompositeResponse dataProvider;
    public final CompositeResponse dependencyProvider;
    public final CompositeResponse bundleProvider;
    public final CompositeResponse contextProvider;

    public ServiceHolderProvider(CompositeResponse dependencyProvider, CompositeResponse bundleProvider, CompositeResponse dataProvider, CompositeResponse contextProvider) {
        this.dependencyProvider = dependencyProvider;
        this.bundleProvider = bundleProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The first provider is not kept. The other four are passed on in order as dependency, bundle,
     * data and context.
     */
    public static ServiceHolderProvider create(CompositeResponse dynamitePickerProvider, CompositeResponse dependencyProvider,
                                               CompositeResponse bundleProvider, CompositeResponse dataProvider, CompositeResponse contextProvider) {
        return new ServiceHolderProvider(dependencyProvider, bundleProvider, dataProvider, contextProvider);
    }

    @Override
    public final Object get() {
		CloseableExecutorService executor = ExecutorProvider.getExecutor();
        ServiceDependency dependency = (ServiceDependency) this.dependencyProvider.get();
        BundleValue bundle = ((BundleValueProvider) this.bundleProvider).get();
        DataValue data = ((DataValueProvider) this.dataProvider).get(); 
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        return new SharedMapProvider(executor, dependency, bundle, data, context);
    }
}
