/*
 * Provider2 that reads its ValueSource2's content field on each get, so it returns whatever
 * content holds when called rather than a copy taken at construction.
 */
package unnamed;

public final class FieldSupplier implements Provider2 {
    public final ValueSource2 value;

    public FieldSupplier(ValueSource2 value) {
        this.value = value;
    }

    public static FieldSupplier of(ValueSource2 value) {
        return new FieldSupplier(value);
    }

    @Override
    public Object get() {
        return this.value.content;
    }
}
