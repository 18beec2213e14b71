/*
 * Read-only list of size one that holds a single value at a stored index.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends AbstractList2 {
    public final int index;
    public final Object value;

    public SingletonList(Object value, int index) {
        super(null);
        this.value = value;
        this.index = index;
    }

    @Override
    public Object get(int index) {
        return index == this.index ? this.value : null;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int getSize() {
        return 1;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SingletonListIterator(this);
    }

    @Override
    public void set(int index, Object value) {
        throw new IllegalStateException();
    }
}
