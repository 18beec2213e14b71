/*
 * Read-only list with head at index 0 and tail at index 1, followed by the array's elements.
 */
package unnamed;

import java.util.AbstractList;

public final class PrefixedArrayList extends AbstractList {
    public final Object[] elements;
    public final Object head;
    public final Object tail;

    public PrefixedArrayList(Object[] arr, Object head, Object tail) {
        this.elements = arr;
        this.head = head;
        this.tail = tail;
    }

    @Override
    public final Object get(int index) {
        if (index == 0) {
            return this.head;
        }
        // Index 2 maps to elements[0]; for example, index 4 reads elements[2]. An index outside
        // the list fails in the array access.
        if (index != 1) {
            return this.elements[index - 2];
        }
        return this.tail;
    }

    @Override
    public final int size() {
        // For a three-element array the size is 5.
        return this.elements.length + 2;
    }
}
