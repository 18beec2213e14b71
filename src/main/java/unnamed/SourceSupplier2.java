/*
 * Provider that forwards each request to a Source without caching.
 */
package unnamed;

public final class SourceSupplier2 implements ObjectProvider {
    public final Source source;

    public SourceSupplier2(Source source) {
        this.source = source;
    }

    public static SourceSupplier2 create(Source source) {
        return new SourceSupplier2(source);
    }

    public final AdCallbackInterface getValue() {
        return this.source.get();
    }

    @Override
    public final Object get() {
        // Each call asks the source again, the same as getValue does.
        AdCallbackInterface value = this.source.get();
        return value;
    }
}
