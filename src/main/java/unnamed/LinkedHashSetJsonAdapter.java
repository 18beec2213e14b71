/*
 * Makes the collection adapter create LinkedHashSet instances, so the collections it builds keep
 * insertion order and drop duplicates. toJson only casts and defers to the parent.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class LinkedHashSetJsonAdapter extends CollectionJsonAdapter {

    @Override
    public final Collection newCollection() {
        return new LinkedHashSet();
    }

    @Override
    public void toJson(JsonOutputWriter writer, Object value) throws IOException {
        super.toJson(writer, (Collection) value);
    }

    public LinkedHashSetJsonAdapter(ValueAdapter elementAdapter) {
        super(elementAdapter);
    }
}
