/*
 * A fixed pair of a Class and a value. Nothing checks that the value is an instance of the type,
 * and either field may be null.
 */
package unnamed;

public final class TypedValue2 {
    public final Class type;
    public final Object value;

    public TypedValue2(Class type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static TypedValue2 create(Class type, Object value) {
        return new TypedValue2(type, value);
    }

    public final Class getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }
}
