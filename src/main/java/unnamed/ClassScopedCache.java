/*
 * Keeps one CacheHolder per Class through ClassValue, which computeValue creates on first access.
 * getOrSet returns the holder's referenced value when it is set, and otherwise defers to
 * getOrSetWithLock with the wrapped factory; isStored only checks whether that reference is
 * non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClassScopedCache extends ClassValue {
    @Override
    public Object computeValue(Class type) {
        type.getClass();
        return new CacheHolder();
    }

    public final Object getOrSet(Class<?> key, Function0 factory) {
        // The getClass calls act as null checks that throw NullPointerException on a null key or
        // factory.
        key.getClass();
        factory.getClass();

        Object value = this.get(key);
        value.getClass();
        CacheHolder holder = (CacheHolder) value;
        Object stored = holder.reference.get();
        if (stored != null) return stored;
        else return holder.getOrSetWithLock((Function0) (new CacheValueSupplier(factory)));
    }

    public final boolean isStored(Class<?> key) {
        key.getClass();
        CacheHolder holder = (CacheHolder) this.get(key);
        return holder.reference.get() != null;
    }
}
