/*
 * Adapts a ValueProvider to ObjectProvider. Each get() calls the source's provide() again, and the
 * result is not cached.
 */
package unnamed;

public final class SupplierAdapter implements ObjectProvider {
    public final ValueProvider source;

    public SupplierAdapter(ValueProvider source) {
        this.source = source;
    }

    public static SupplierAdapter create(ValueProvider delegate) {
        return new SupplierAdapter(delegate);
    }

    @Override
    public final Object get() {
        return this.source.provide();
    }
}
