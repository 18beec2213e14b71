/*
 * Pulls elements from a deque of iterators: pollNext returns the head iterator's next element,
 * checked non-null, or removes that exhausted iterator and returns null.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class IteratorStackAdapter extends MessageLite {
    public IteratorStackAdapter(Object obj) {
        super(obj);
    }

    @Override
    public final Object pollNext(ArrayDeque arrayDeque) {
        Iterator it = (Iterator) arrayDeque.getFirst();
        if (it.hasNext()) {
            return Preconditions4.checkNotNull(it.next());
        }
        arrayDeque.removeFirst();
        return null;
    }
}
