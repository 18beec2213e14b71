/*
 * Wraps one possibly null object. ofNullable returns the shared EMPTY instance for null and a new
 * wrapper otherwise, while ofNonNull hands the object to NullChecks.checkNotNull before wrapping
 * it. getValue returns the stored object.
 */
package unnamed;

public final class OptionalValue implements ObjectProvider, ValueHolder {

    public static final OptionalValue EMPTY = new OptionalValue(null);

    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public static ObjectProvider ofNullable(Object object) {
        return object == null ? EMPTY : new OptionalValue(object);
    }

    public static ObjectProvider ofNonNull(Object object) {
        NullChecks.checkNotNull(object, "instance cannot be null");
        return new OptionalValue(object);

    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
