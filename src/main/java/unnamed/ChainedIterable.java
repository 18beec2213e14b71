/*
 * Iterable built from two sources: the first goes to ConcatBase, while iterator() here walks only
 * the second.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable extends ConcatBase {
    public final Iterable second;

    public ChainedIterable(Iterable first, Iterable second) {
        super(first);
        this.second = second;
    }

    @Override
    public Iterator<Object> iterator() {
        return second.iterator();
    }
}
