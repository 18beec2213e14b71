/*
 * Provider that builds a ComponentWrapper from the component produced by another provider and a
 * shared static executor.
 */
package unnamed;

public final class ComponentWrapperProvider implements ObjectProvider {

    public final CompositeResponse provider;

    public ComponentWrapperProvider(CompositeResponse provider) {
        this.provider = provider;
    }

    /**
     * The module argument is not used; only the inner provider is kept.
     */
    public static ComponentWrapperProvider create(DependencyModule module, CompositeResponse provider) {
        return new ComponentWrapperProvider(provider);
    }

    @Override
    public final Object get() {
        // Each get() asks the inner provider again and returns a new wrapper, and every wrapper
        // shares ExecutorHolder3.executor.
        ProvidedComponent component = (ProvidedComponent) provider.get();

        return new ComponentWrapper(component, ExecutorHolder3.executor);
    }
}
