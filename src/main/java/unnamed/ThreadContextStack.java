package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Records thread-local context elements and their saved values in two parallel arrays of fixed
 * capacity, so they can be restored later.
 */
public final class ThreadContextStack {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadLocalContextElement[] handlers;
    public int size;

    public ThreadContextStack(CoroutineContext coroutineContext, int i) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.handlers = new ThreadLocalContextElement[i];
    }

    /**
     * Slot size is filled in both arrays, then size moves up. Appending past the capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void append(ThreadLocalContextElement threadLocalContextElement, Object obj) {
        this.values[this.size] = obj;
        this.size++;
        this.handlers[this.size - 1] = threadLocalContextElement;
    }

    /**
     * Walks from the last array slot down to slot 0, calling each handler with its saved value, in
     * reverse order of append. After append(A, a) then append(B, b), B restores b first and then A
     * restores a. It uses the array length rather than size, so every slot must have been appended
     * first.
     */
    public final void restore(CoroutineContext coroutineContext) {
        int length = this.handlers.length - 1;
        if (length < 0) {
            return;
        }
        while (true) {
            int i = length - 1;
            ThreadLocalContextElement threadLocalContextElement = this.handlers[length];
            threadLocalContextElement.restoreThreadContext(coroutineContext, this.values[length]);
            if (i < 0) {
                return;
            }
            length = i;
        }
    }
}
