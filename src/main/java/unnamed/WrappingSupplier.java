/*
 * Provider that, on every get, pulls a Dependency from the wrapped source and returns it inside a
 * new DependencyWrapper; create only calls the constructor.
 */
package unnamed;

public final class WrappingSupplier implements ObjectProvider
{
    public final CompositeResponse source;
    
    public WrappingSupplier(final CompositeResponse source) {
        this.source = source;
    }
    
    public static WrappingSupplier create(final CompositeResponse source) {
        return new WrappingSupplier(source);
    }
    
    @Override
    public final Object get() {
        // The source must also be a DependencyProvider, or this cast throws ClassCastException.
        return new DependencyWrapper((Dependency)((DependencyProvider)source).get());
    }
}
