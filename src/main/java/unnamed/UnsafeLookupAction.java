/*
 * Privileged action that finds the JVM's Unsafe instance by scanning Unsafe's own declared fields
 * for one whose static value is an Unsafe, returning null if none is found.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {

    @Override
    public Unsafe run() throws IllegalAccessException {
        // Matching by value type rather than by field name means the lookup does not depend on
        // what the holding field is called.
        for (Field declaredField : Unsafe.class.getDeclaredFields()) {
            declaredField.setAccessible(true);
            // Passing null reads the field as static; the value is then tested with isInstance
            // before being cast.
            Object obj = declaredField.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
