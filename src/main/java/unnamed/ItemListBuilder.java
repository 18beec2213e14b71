/*
 * Collects JsonDecoder entries in a mutable list, then wraps that list in an ItemList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlinx.serialization.json.JsonDecoder;

public final class ItemListBuilder {

    public final ArrayList items;

    public ItemListBuilder() {
        items = new ArrayList<>();
    }

    public final boolean add(JsonDecoder jsonDecoder) {
        // getClass() throws NullPointerException on null input before anything is added.
        jsonDecoder.getClass();
        items.add(jsonDecoder);
        // Always reports true, matching ArrayList.add.
        return true;
    }

    public final boolean addAll(Collection<? extends JsonDecoder> collection) {
        // A null collection fails here rather than inside addAll.
        collection.getClass();
        return items.addAll(collection);
    }

    public final ItemList build() {
        return new ItemList(items);
    }
}
