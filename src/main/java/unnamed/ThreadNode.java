package unnamed;

/**
 * Waiter node holding a thread and the next node in a linked list.
 */
public final class ThreadNode {
    /**
     * Sentinel built without a thread.
     */
    public static final ThreadNode EMPTY = new ThreadNode(0);
    public volatile Thread thread;
    public volatile ThreadNode next;

    public ThreadNode() {
        // Binds the node to the thread that creates it.
        UnsafeAccess.UPDATER.set(this, Thread.currentThread());
    }

    // Creates a node without binding it to the current thread.
    public ThreadNode(int i) {
    }
}
