/*
 * Lock-based field updates on the passed objects. Each compare-and-set locks the object, compares
 * a field by reference and writes only on a match. The two getters take the current list and leave
 * the EMPTY sentinel in its place.
 */
package unnamed;

public final class ThreadReferenceUpdater extends ByteUtils2 {
    @Override
    public final void setListenerThread(ListenerNode listener, Thread t) {
        listener.thread = t;
    }

    @Override
    public final void setNextListener(ListenerNode listener, ListenerNode next) {
        listener.next = next;
    }

    @Override
    public final boolean compareAndSetListeners(com.google.android.gms.internal.ads.i1 future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // Reference comparison, not equals: the swap succeeds only if b0 still holds the exact
            // expected node.
            if (future.b0 != expect) {
                return false;
            }
            future.b0 = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiterList(com.google.android.gms.internal.ads.h1 future, ExecutionNode expect, ExecutionNode update) {
        synchronized (future) {
            if (future.a0 != expect) {
                return false;
            }
            future.a0 = update;
            return true;
        }
    }

    @Override
    public final ListenerNode getListeners(com.google.android.gms.internal.ads.h1 future) {
        // Takes the whole list and leaves EMPTY behind; if it was already EMPTY, no write is made
        // and EMPTY is returned.
        ListenerNode listenerNode = ListenerNode.EMPTY;
        synchronized (future) {
            ListenerNode listenerNode2 = future.b0;
            if (listenerNode2 != listenerNode) {
                future.b0 = listenerNode;
            }
            return listenerNode2;
        }
    }

    @Override
    public final ExecutionNode getWaiterList(com.google.android.gms.internal.ads.h1 future) {
        ExecutionNode executionNode = ExecutionNode.EMPTY;
        synchronized (future) {
            ExecutionNode executionNode2 = future.a0;
            if (executionNode2 != executionNode) {
                future.a0 = executionNode;
            }
            return executionNode2;
        }
    }

    @Override
    public final boolean compareAndSetValue(com.google.android.gms.internal.ads.i1 future, Object expect, Object update) {
        synchronized (future) {
            // Example: if Z holds X and expect is X, Z becomes update and true is returned; a
            // distinct object equal to X would fail.
            if (future.Z != expect) {
                return false;
            }
            future.Z = update;
            return true;
        }
    }
}
