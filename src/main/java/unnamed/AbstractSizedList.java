/*
 * Abstract list base that redirects size() and remove(int) to the abstract getSize() and
 * removeAt(), so subclasses supply those together with positional add and set.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, ObservableList {

    public AbstractSizedList() {}

    @Override
    public abstract void add(int index, Object element);

    public abstract int getSize();

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public abstract Object set(int index, Object element);

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractSizedList(int i) {}
}
