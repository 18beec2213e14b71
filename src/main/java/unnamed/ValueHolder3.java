/*
 * Mutable box for one object reference, which may be null and can be replaced at any time through
 * setValue.
 */
package unnamed;

public final class ValueHolder3 {
    public static final int $stable = 8;
    public Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
