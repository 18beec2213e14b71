/*
 * Implements both Collection.toArray forms without trusting size(). Filling starts at the reported
 * size, grows about 1.5 times if the iterator yields more, and is trimmed if it yields fewer.
 * Arguments are null-checked first, and a size of 0 or an empty iterator gives an empty result.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionToArrayKt {

    /**
     * Shared zero-length result for empty collections, so nothing is allocated for them.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @ApiDeprecation(message = "This function will be made internal in a future release")
    public static final Object[] toArray(Collection<?> collection) {
        // Calling getClass() throws NullPointerException for a null argument before any other
        // work.
        collection.getClass();
        int size = collection.size();
        Object[] objArr = EMPTY_ARRAY;
        if (size == 0) {
            return objArr;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            return objArr;
        }
        Object[] objArr2 = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr2[i] = it.next();
            if (i2 >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                // The new capacity is about 1.5 times the old, e.g. 10 becomes 31>>>1 = 15; the
                // unsigned shift and the check below handle wraparound near Integer.MAX_VALUE.
                int i3 = ((i2 * 3) + 1) >>> 1;
                if (i3 <= i2) {
                    if (i2 < 2147483645) {
                        i3 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, i3);
            } else if (!it.hasNext()) {
                // The iterator gave fewer elements than size() reported, so the copy is cut to the
                // count actually read.
                return Arrays.copyOf(objArr2, i2);
            }
            i = i2;
        }
    }

    @ApiDeprecation(message = "This function will be made internal in a future release")
    public static final Object[] toArray(Collection<?> collection, Object[] objArr) {
        collection.getClass();
        objArr.getClass();
        int i = 0;
        int size = collection.size();
        if (size == 0) {
            if (objArr.length > 0) {
                // Keeps the toArray(T[]) rule of writing null after the last element when the
                // array has room.
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        // A caller array that is large enough is filled in place; otherwise a new array of its
        // component type and the reported size is made.
        Object newInstance = size <= objArr.length ? objArr : Array.newInstance(objArr.getClass().getComponentType(), size);
        newInstance.getClass();
        Object[] objArr2 = (Object[]) newInstance;
        while (true) {
            int i2 = i + 1;
            objArr2[i] = it.next();
            if (i2 >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                int i3 = ((i2 * 3) + 1) >>> 1;
                if (i3 <= i2) {
                    if (i2 < 2147483645) {
                        i3 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, i3);
            } else if (!it.hasNext()) {
                if (objArr2 != objArr) {
                    return Arrays.copyOf(objArr2, i2);
                }
                // The caller's own array was used, so null marks the end instead of copying.
                objArr[i2] = null;
                return objArr;
            }
            i = i2;
        }
    }
}
