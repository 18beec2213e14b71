/*
 * A property delegate that keeps the first non-null value it is given. For example, setting "a"
 * and then "b" leaves "a", while setting null first leaves the slot empty.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class WriteOnceDelegate<T> {
    public T value;

    public final T getValue(Object obj, KProperty<?> property) {
        return this.value;
    }

    public final void setValue(Object obj, KProperty<?> property, T t) {
        T t2 = this.value;
        if (t2 == null) {
            t2 = t;
        }
        this.value = t2;
    }
}
