/*
 * Append-only store that keeps elements in arrays of chunkSize slots plus one extra slot that
 * links to the next array, so growing never copies. Callers append with add and then walk from
 * head with a predicate or a notification visitor. Each walk stops at the first null slot, or at
 * the first element that asks to stop.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/*
 * Append-only list stored in fixed-size chunks; the extra last slot of each
 * chunk links to the next chunk.
 */
public class ChunkedList {
    public final Object[] head;
    public final int chunkSize;
    public Object[] tail;
    /**
     * Counts the filled slots in the tail chunk only, not in the whole list; it drops to 1 when a
     * new chunk starts.
     */
    public int size;

    public <S> void forEachWhile(S object, Scheduler2 predicate) {
        Object[] chunk = this.head;
        while (chunk != null) {
            int capacity = this.chunkSize;
            for (int i = 0; i < capacity; i++) {
                Object element = chunk[i];
                // Unlike the other walks, a null slot ends this one outright instead of following
                // the link.
                if (element == null || ((StatePredicate)predicate).test(object, element)) {
                    return;
                }
            }
            // Every chunk but the tail links to the next array here; the tail's link is null,
            // which ends the loop.
            chunk = (Object[])chunk[capacity];
        }
    }

    public <U> boolean accept(NotificationObserver observer) {
        Object[] chunk = this.head;
        while (chunk != null) {
            int capacity = this.chunkSize;
            for (int i = 0; i < capacity; i++) {
                Object element = chunk[i];
                if (element == null) {
                    break;
                }
                // acceptFull returns true for a terminal notification, so the walk stops once
                // completion or an error has been delivered.
                if (NotificationLite.acceptFull(element, observer)) {
                    return true;
                }
            }
            chunk = (Object[])chunk[capacity];
        }
        return false;
    }

    public ChunkedList(int n) {
        this.chunkSize = n;
        Object[] chunk = new Object[n + 1];
        this.head = chunk;
        this.tail = chunk;
    }

    public <U> boolean accept(EventsManager subscriber) {
        Object[] chunk = this.head;
        while (chunk != null) {
            int capacity = this.chunkSize;
            for (int i = 0; i < capacity; i++) {
                Object element = chunk[i];
                if (element == null) {
                    break;
                }
                if (NotificationLite.acceptFull(element, subscriber)) {
                    return true;
                }
            }
            chunk = (Object[])chunk[capacity];
        }
        return false;
    }

    /**
     * With chunkSize 2, adding a and b fills head[0] and head[1] and sets size to 2. Adding c
     * finds size equal to capacity, links a new 3-slot array into head[2], writes c at slot 0 and
     * sets size to 1.
     */
    public void add(Object object) {
        int index = this.size;
        int capacity = this.chunkSize;
        if (index == capacity) {
            Object[] chunk = new Object[capacity + 1];
            this.tail[capacity] = chunk;
            this.tail = chunk;
            index = 0;
        }
        this.tail[index] = object;
        this.size = index + 1;
    }

    public void forEachWhile(ElementPredicate predicate) {
        Object[] chunk = this.head;
        while (chunk != null) {
            int capacity = this.chunkSize;
            for (int i = 0; i < capacity; i++) {
                Object element = chunk[i];
                if (element == null) {
                    break;
                }
                if (predicate.test(element)) {
                    return;
                }
            }
            chunk = (Object[])chunk[capacity];
        }
    }

    /**
     * Writes slot 0 of the head chunk directly and leaves size and tail as they are.
     */
    public void setFirst(Object object) {
        this.head[0] = object;
    }
}
