/*
 * Wraps a ComponentSource as an ObjectProvider; get and getComponent both ask the delegate for a
 * Component on every call, and create is a plain factory.
 */
package unnamed;

public final class ComponentProvider implements ObjectProvider {
    public final ComponentSource delegate;

    public ComponentProvider(ComponentSource delegate) {
        this.delegate = delegate;
    }

    public static ComponentProvider create(ComponentSource delegate) {
        return new ComponentProvider(delegate);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public final Component getComponent() {
        return this.delegate.get();
    }
}
