/*
 * When run, calls onNotify on owner.parent.delegate, reading that chain at run time rather than at
 * construction.
 */
package unnamed;

public final class NotifyDelegateTask implements Runnable {
    public final NotifyOwner owner;

    public NotifyDelegateTask(NotifyOwner notifyOwner) {
        this.owner = notifyOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.parent.delegate.onNotify();
    }
}
