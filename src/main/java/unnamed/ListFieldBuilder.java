/*
 * Collection adapter for list fields that uses an ArrayList as its working builder. Its hooks
 * create or adopt the list, report its size, reserve capacity, insert elements by index and hand
 * the list back as the result. The descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFieldBuilder extends CollectionBaseAdapter {
    public final ArrayListDescriptor descriptor;

    public ListFieldBuilder(JsonSerializer serializer) {
        super(serializer);
        this.descriptor = new ArrayListDescriptor(serializer.getDescriptor());
    }

    @Override
    public Object builder() {
        return new ArrayList();
    }

    @Override
    public int builderSize(Object builder) {
        ArrayList arrayList = (ArrayList)builder;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public void checkCapacity(Object builder, int capacity) {
        ArrayList arrayList = (ArrayList)builder;
        arrayList.getClass();
        // ensureCapacity only preallocates space and leaves the size unchanged.
        arrayList.ensureCapacity(capacity);
    }

    @Override
    public nsf getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void insert(Object builder, int index, Object element) {
        ArrayList arrayList = (ArrayList)builder;
        arrayList.getClass();
        // add(index, element) shifts later elements right. index must lie in 0..size, or it throws
        // IndexOutOfBoundsException.
        arrayList.add(index, element);
    }

    @Override
    public Object toBuilder(Object source) {
        // An existing ArrayList is reused and later changed in place. Any other List is copied
        // into a new ArrayList, so such a source is never modified.
        List list = (List)source;
        list.getClass();
        ArrayList arrayList;
        if(list instanceof ArrayList) {
            arrayList = (ArrayList)list;
        }
        else {
            arrayList = null;
        }
        if(arrayList == null) {
            return new ArrayList(list);
        }
        return arrayList;
    }

    @Override
    public Object toResult(Object builder) {
        ArrayList arrayList = (ArrayList)builder;
        arrayList.getClass();
        // No copy is made: the builder itself becomes the result.
        return arrayList;
    }
}
