package unnamed;

/**
 * Provider that reads the value from its source on each call to get.
 */
public final class ValueSupplier implements ObjectProvider {
    
    public final ValueSource source;

    public ValueSupplier(ValueSource source) {
        this.source = source;
    }

    public static ValueSupplier of(ValueSource source) {
        return new ValueSupplier(source);
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
