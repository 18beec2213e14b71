/*
 * Builds a new AdEntry on every get from four values: an executor from ExecutorProvider, the page
 * from contextProvider, the package info, and the value from componentProvider. Nothing is cached
 * between calls.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class ContextBundleFactory2 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse packageInfoProvider;
    public final CompositeResponse componentProvider;

    public ContextBundleFactory2(CompositeResponse contextProvider, CompositeResponse packageInfoProvider, CompositeResponse componentProvider) {
        this.contextProvider = contextProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a PageProvider and componentProvider a ConfigSupplier, or these
        // casts throw ClassCastException.
        return new AdEntry(ExecutorProvider.provideExecutor(), ((PageProvider) this.contextProvider).getPage(), (PackageInfo) this.packageInfoProvider.get(), ((ConfigSupplier) this.componentProvider).get());
    }

    public static ContextBundleFactory2 create(CompositeResponse executor, CompositeResponse contextProvider, CompositeResponse packageInfoProvider, CompositeResponse componentProvider) {
        return new ContextBundleFactory2(contextProvider, packageInfoProvider, componentProvider);
    }
}
