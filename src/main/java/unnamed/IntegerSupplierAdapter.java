/*
 * Adapts an IntegerSource to ObjectProvider. getValue calls provideInteger on every request with
 * no caching, and of is a plain factory for the same wrapper.
 */
package unnamed;

public final class IntegerSupplierAdapter implements ObjectProvider {
    public final IntegerSource source;

    public IntegerSupplierAdapter(IntegerSource integerSource) {
        this.source = integerSource;
    }

    public static IntegerSupplierAdapter of(IntegerSource integerSource) {
        return new IntegerSupplierAdapter(integerSource);
    }

    @Override
    public final Integer getValue() {
        return this.source.provideInteger();
    }
}
