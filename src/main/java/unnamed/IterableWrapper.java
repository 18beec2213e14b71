/*
 * Presents an ElementBag as an ElementSet without copying: iteration delegates to the bag's
 * elementIterator, and container returns the same bag.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper extends ElementSet {

    public final ElementBag bag;

    public IterableWrapper(ElementBag bag) {
        this.bag = bag;
    }

    @Override
    public final ElementContainer container() {
        return this.bag;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.bag.elementIterator();
    }
}
