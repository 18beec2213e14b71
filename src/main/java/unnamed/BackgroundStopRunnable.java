/*
 * Runnable that clears the owner's pending-stop flag and then stops the owner.
 */
package unnamed;

public final class BackgroundStopRunnable implements Runnable {
    public final FragmentPageAdapter owner;

    public BackgroundStopRunnable(FragmentPageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FragmentPageAdapter owner = this.owner;
        // The flag is cleared before stop(), so while stop() runs the owner no longer records a
        // pending stop.
        owner.stopPending = false;
        owner.stop();
    }
}
