/*
 * Performs the compare-and-set and take operations on a Guava future's value, listener and waiter
 * fields by locking on the future itself. Each compare-and-set compares by reference, writes only
 * on a match and returns whether it wrote. The get methods take the current list and leave EMPTY
 * behind, so each list is handed out once. setNext and setThread write the node fields without any
 * lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends ByteUtils2 {
    @Override // unnamed.ByteUtils2
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.next = waiterNode2;
    }

    @Override // unnamed.ByteUtils2
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    @Override // unnamed.ByteUtils2
    public final boolean casListeners(com.google.common.util.concurrent.b future, FirstRef firstRef, FirstRef firstRef2) {
        // All methods here that touch the future lock the same future monitor, so they are atomic
        // with respect to one another.
        synchronized (future) {
            if (future.a0 != firstRef) {
                return false;
            }
            future.a0 = firstRef2;
            return true;
        }
    }

    @Override // unnamed.ByteUtils2
    public final boolean casValue(com.google.common.util.concurrent.b future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.Z != obj) {
                return false;
            }
            future.Z = obj2;
            return true;
        }
    }

    @Override // unnamed.ByteUtils2
    public final boolean casWaiters(com.google.common.util.concurrent.b future, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (future) {
            if (future.b0 != waiterNode) {
                return false;
            }
            future.b0 = waiterNode2;
            return true;
        }
    }

    @Override // unnamed.ByteUtils2
    public final FirstRef getListeners(com.google.common.util.concurrent.b future) {
        FirstRef firstRef;
        FirstRef firstRef2 = FirstRef.EMPTY;
        synchronized (future) {
            firstRef = future.a0;
            // An EMPTY list is left as it is; otherwise it is swapped for EMPTY, and the old head
            // is returned in both cases.
            if (firstRef != firstRef2) {
                future.a0 = firstRef2;
            }
        }
        return firstRef;
    }

    @Override // unnamed.ByteUtils2
    public final WaiterNode getWaiters(com.google.common.util.concurrent.b future) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.EMPTY;
        synchronized (future) {
            waiterNode = future.b0;
            if (waiterNode != waiterNode2) {
                future.b0 = waiterNode2;
            }
        }
        return waiterNode;
    }
}
