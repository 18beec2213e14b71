/*
 * Sparse list backed by a growing array, where set stores values at arbitrary indices and size
 * counts filled slots rather than the highest index.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList2 extends AbstractList2 {
    public static final Factory Companion = new Factory(null);

    /**
     * Starts with 20 slots; set doubles the length until the index fits, so index 50 grows the
     * array from 20 to 40 to 80.
     */
    public Object[] elements = new Object[20];
    public int size;

    public ObjectArrayList2() {
        super(null);
        this.size = 0;
    }

    @Override
    public final Object get(int i) {
        return ArrayUtils.getOrNull(this.elements, i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator2(this);
    }

    @Override
    public final void set(int i, Object obj) {
        Object[] objArr = this.elements;
        if (objArr.length <= i) {
            int length = objArr.length;
            do {
                length *= 2;
            } while (length <= i);
            objArr = Arrays.copyOf(objArr, length);
            this.elements = objArr;
        }
        // Size grows only when the slot was null before, so replacing an existing value leaves
        // size unchanged.
        if (objArr[i] == null) {
            this.size = getSize() + 1;
        }
        this.elements[i] = obj;
    }

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
        }
    }
}
