/*
 * Set view over an ItemStore: size reads the store's count field directly, and iteration is
 * delegated to an ItemSetIterator over this view.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ItemSetView extends AbstractSet {
    public final ItemStore source;

    public ItemSetView(ItemStore source) {
        super();
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemSetIterator(this);
    }

    @Override
    public final int size() {
        return this.source.count;
    }
}
