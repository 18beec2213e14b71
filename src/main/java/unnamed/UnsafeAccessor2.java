/*
 * Meant to run as a privileged action. It reflects over Unsafe's declared fields and returns the
 * first field value that is an Unsafe instance. If none matches, it throws NoSuchFieldError.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public Unsafe run() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Reading with a null receiver fetches static field values.
            Object object = field.get(null);
            if (Unsafe.class.isInstance(object)) {
                return Unsafe.class.cast(object);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
