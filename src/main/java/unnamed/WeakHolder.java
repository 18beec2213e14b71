/*
 * Holds a non-null value weakly; the constructor throws on null, and get returns null once the
 * value has been reclaimed.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference reference;

    public WeakHolder(Object value) {
        value.getClass();
        reference = new WeakReference(value);
    }

    public final Object get() {
        return reference.get();
    }
}
