package unnamed;

import java.util.Arrays;

/**
 * Null-tolerant equality and varargs hashing helpers. equal returns true for two nulls, and
 * hashCode delegates to Arrays.hashCode.
 */
public abstract class ObjectsUtil {

    public static boolean equal(final Object obj1,
                                final Object obj2) {
        return obj1 == obj2 ||
                (obj1 != null && obj1.equals(obj2));
    }

    public static int hashCode(final Object... objects) {
        return Arrays.hashCode(objects);
    }

}
