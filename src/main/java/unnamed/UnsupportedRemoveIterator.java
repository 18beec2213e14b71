/*
 * Base iterator whose remove always throws UnsupportedOperationException, so subclasses only ever
 * read.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
