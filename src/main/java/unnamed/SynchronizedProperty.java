/*
 * Kotlin property delegate holding one value. Reads and writes lock on the delegate instance, so a
 * get on another thread sees the latest set. The owner and property arguments are ignored.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SynchronizedProperty implements ReadWriteProperty {
    public Object value;

    public SynchronizedProperty(Object t) {
        this.value = t;
    }

    @Override // unnamed.ObservableValueDelegate
    public Object getValue(Object thisRef, KProperty property) {
        Object t;
        synchronized (this) {
            t = this.value;
        }
        return t;
    }

    @Override // unnamed.ObservableValueDelegate
    public void setValue(Object thisRef, KProperty property, Object t) {
        synchronized (this) {
            this.value = t;
        }
    }
}
