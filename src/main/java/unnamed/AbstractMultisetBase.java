/*
 * Base for multisets whose distinct elements live in elementSet(): clearing and distinct counts go
 * through that set, while iteration and total size are handed to the k2 helpers with this
 * multiset.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractMultisetBase extends AbstractMultiset {
    @Override
    public abstract int count(Object obj);

    public AbstractMultisetBase() {
        super(0);
    }

    @Override
    public void clear() {
        elementSet().clear();
    }

    @Override
    public int distinctElements() {
        return elementSet().size();
    }

    @Override
    public Iterator<Object> iterator() {
        return com.google.common.collect.k2.c(this);
    }

    @Override
    public int size() {
        return com.google.common.collect.k2.d(this);
    }
}
