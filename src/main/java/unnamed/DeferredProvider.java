/*
 * Wraps a supplier that may not be ready yet. get always reads the current delegate, while
 * whenAvailable either hands a ready delegate to the callback at once or queues the callback under
 * the object's lock.
 */
package unnamed;

public final class DeferredProvider implements Supplier4, DeferredValue {
    public static final Logger4 EMPTY_SENTINEL = new Logger4(15);
    public static final UninitializedSentinel UNINITIALIZED = new UninitializedSentinel(6);
    /**
     * Volatile so the unlocked first read in whenAvailable sees the latest delegate; UNINITIALIZED
     * is treated as not ready.
     */
    public volatile Supplier4 delegate;
    public ReadyCallback handlers;

    public DeferredProvider(Logger4 initialHandler, Supplier4 upstream) {
        this.handlers = initialHandler;
        this.delegate = upstream;
    }

    @Override // unnamed.Supplier4
    public Object get() {
        return this.delegate.get();
    }

    @Override // unnamed.DeferredValue
    public void whenAvailable(ReadyCallback handler) {
        Supplier4 supplier4;
        Supplier4 current = this.delegate;
        UninitializedSentinel uninitializedSentinel = UNINITIALIZED;
        if (current != uninitializedSentinel) {
            handler.handle(current);
            return;
        }
        synchronized (this) {
            supplier4 = this.delegate;
            // Checked again under the lock, because the delegate may have been set between the
            // first read and entering this block.
            if (supplier4 == uninitializedSentinel) {
                // Not available yet: chain the handler so it runs once the value is set.
                this.handlers = new DelegatingHandler(3, this.handlers, handler);
                supplier4 = null;
            }
        }
        // The handler runs outside the lock; null here means it was queued instead.
        if (supplier4 != null) {
            handler.handle(supplier4);
        }
    }
}
