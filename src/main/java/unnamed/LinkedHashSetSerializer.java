/*
 * Plugs LinkedHashSet into the collection serializer base. Decoding starts from an empty set or
 * from a copy of an existing collection, adds each element, and returns the set itself as the
 * result. Insertion order is therefore kept, and duplicate elements collapse.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class LinkedHashSetSerializer extends CollectionBaseAdapter {
    public final LinkedHashSetDescriptor descriptor;

    public LinkedHashSetSerializer(JsonSerializer jsonSerializer) {
        super(jsonSerializer);
        // The set's descriptor wraps the element serializer's descriptor.
        this.descriptor = new LinkedHashSetDescriptor(jsonSerializer.getDescriptor());
    }

    @Override
    public void checkCapacity(Object obj, int i) {
        // A LinkedHashSet needs no capacity preparation.
    }

    @Override
    public int builderSize(Object obj) {
        return ((LinkedHashSet) obj).size();
    }

    @Override
    public nsf getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object toBuilder(Object obj) {
        LinkedHashSet<Object> linkedHashSet;
        // An existing LinkedHashSet is reused directly as the builder. Any other collection is
        // copied, so a List [a, b, a] becomes the set [a, b].
        if (obj instanceof LinkedHashSet) {
            linkedHashSet = (LinkedHashSet) obj;
        } else {
            linkedHashSet = null;
        }
        if (linkedHashSet != null) {
            return linkedHashSet;
        }
        return new LinkedHashSet((Collection) obj);
    }

    @Override
    public Object toResult(Object obj) {
        return obj;
    }

    @Override
    public Object builder() {
        return new LinkedHashSet();
    }

    /**
     * The index is ignored because a set has no positions, and adding an element that is already
     * present leaves the set unchanged.
     */
    @Override
    public void insert(Object obj, int i, Object obj2) {
        ((LinkedHashSet) obj).add(obj2);
    }
}
