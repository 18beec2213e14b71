/*
 * Abstract value type for collections: each subclass supplies an empty collection and turns a
 * collection into a list of string values.
 */
package unnamed;

import java.util.List;

public abstract class CollectionValueSerializer extends ValueType {
    public CollectionValueSerializer(boolean flag) {
        super(flag);
    }

    public abstract Object emptyCollection();

    public abstract List<String> serializeAsValues(Object obj);
}
