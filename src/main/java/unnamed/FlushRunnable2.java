/*
 * Runnable that, when run, calls flush on the delegate of the owner's service.
 */
package unnamed;

public final class FlushRunnable2 implements Runnable {
    public final ServiceHolder owner;

    public FlushRunnable2(ServiceHolder serviceHolder) {
        this.owner = serviceHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.service.delegate.flush();
    }
}
