/*
 * Lets an ArrayList be walked as an Iterable; iterator() returns the list's own iterator, typed as
 * ListItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {
    public final ArrayList items;

    public ArrayListIterable(ArrayList list) {
        this.items = list;
    }

    @Override
    public Iterator<ListItem> iterator() {
        return this.items.iterator();
    }
}
