/*
 * Abstract indexed container whose subclasses supply size, get and set. Iteration throws unless a
 * subclass overrides iterator().
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class AbstractList2 implements Iterable, KMappedMarker {
    public abstract int getSize();

    public abstract Object get(int i);

    public abstract void set(int i, Object obj);

    public AbstractList2(ConstructorMarker marker) {
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterating, including any for-each loop over this type, fails here with this exception.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
