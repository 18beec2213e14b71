/*
 * Builds a new AppComponent on each get() call from five held providers. Each provider is cast to
 * a different interface before it is read: the context and component source through get(), the
 * source through SourceSupplier.getValue(), the page through PageProvider.getPage(), and the
 * factory through ProvidedInstanceProvider.get(). A provider that lacks the expected interface
 * fails with ClassCastException when get() runs, not at construction.
 */
package unnamed;

import android.content.Context;

public final class AppComponentFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse sourceProvider;
    public final CompositeResponse pageProvider;
    public final CompositeResponse factoryProvider;
    public final CompositeResponse componentSourceProvider;

    public AppComponentFactory(CompositeResponse contextProvider, CompositeResponse sourceProvider, CompositeResponse pageProvider, CompositeResponse factoryProvider, CompositeResponse componentSourceProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
        this.pageProvider = pageProvider;
        this.factoryProvider = factoryProvider;
        this.componentSourceProvider = componentSourceProvider;
    }

    /**
     * Static factory that forwards the five providers to the constructor in the same order.
     */
    public static AppComponentFactory create(CompositeResponse contextProvider, CompositeResponse sourceProvider, CompositeResponse pageProvider, CompositeResponse factoryProvider, CompositeResponse componentSourceProvider) {
        return new AppComponentFactory(contextProvider, sourceProvider, pageProvider, factoryProvider, componentSourceProvider);
    }

    @Override
    public final Object get() {
        // Values are read fresh on every call and passed in this order: Context, source value,
        // page, factory instance, ComponentSource.
        return new AppComponent(((Context)this.contextProvider.get()), ((SourceSupplier)this.sourceProvider).getValue(), ((PageProvider)this.pageProvider).getPage(), ((ProvidedInstanceProvider)this.factoryProvider).get(), ((ComponentSource)this.componentSourceProvider.get()));
    }
}
