/*
 * Supplies iteration and size to the CollectionAdapter base for values that are
 * java.util.Collection instances, and passes the element serializer up with a null second
 * argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionBaseAdapter extends CollectionAdapter {
    public CollectionBaseAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer, null);
    }

    @Override
    public Iterator collectionIterator(Object obj) {
        Collection collection = (Collection) obj;
        // Casting null succeeds, so getClass() is the step that throws NullPointerException for a
        // null value. A value that is not a Collection fails earlier, at the cast, with
        // ClassCastException.
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }
}
