/*
 * Immutable holder for one Object reference, which is set once in the constructor and may be null.
 */
package unnamed;

public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }
}
