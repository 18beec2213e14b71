/*
 * Raises the settings' idleReset flag when the owner's idle time reaches the limit, then zeroes
 * the count so the next flag needs another full period.
 */
package unnamed;

public final class IdleResetRunnable implements Runnable {
    public final AdHost owner;

    public IdleResetRunnable(AdHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // five minutes
        if (owner.idleTime >= 300000L) {
            ((AdWrapper2) owner.adWrapper).settings.idleReset = true;
            owner.idleTime = 0L;
        }
    }
}
