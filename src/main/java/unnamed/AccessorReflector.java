/*
 * Looks up a no-argument getType method and a no-argument getAccessor method on a runtime value's
 * class by reflection, then calls them to get a Class and a Method. findAccessors stores the pair
 * in the static accessorCache on first use, so the first value passed decides the Method objects
 * that every later call reuses. Both load methods go through findAccessors and rethrow any failure
 * unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public final class AccessorReflector {
    public static AccessorMethods accessorCache;
    public static final AccessorReflector INSTANCE = new AccessorReflector();

    public static AccessorMethods findAccessors(Object paramRTValue) {
        AccessorMethods cached = accessorCache;
        if (cached == null) {
            Class<?> valueClass = paramRTValue.getClass();
            AccessorMethods accessors;
            try {
                accessors = new AccessorMethods(valueClass.getMethod("getType", null), valueClass.getMethod("getAccessor", null));
            } catch (NoSuchMethodException e) {
                // If either method is missing, both entries are null and that null pair is cached
                // too, so from then on the load methods return null without trying the lookup
                // again.
                accessors = new AccessorMethods(null, null);
            }
            accessorCache = accessors;
            return accessors;
        }
        return cached;
    }

    public final Method loadGetAccessor(Object paramRTValue) {
        try {
            Method getAccessor = findAccessors(paramRTValue).getGetAccessor();
            if (getAccessor == null) {
                return null;
            }
            Object object = getAccessor.invoke(paramRTValue, null);
            return (Method) object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Class<?> loadGetType(Object paramRTValue) {
        try {
            Method getType = findAccessors(paramRTValue).getGetType();
            if (getType == null) {
                return null;
            }
            Object object = getType.invoke(paramRTValue, null);
            return (Class) object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
