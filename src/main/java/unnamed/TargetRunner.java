/*
 * Runnable that calls execute on the AdItem given at construction.
 */
package unnamed;

public final class TargetRunner implements Runnable {
    public final AdItem target;

    public TargetRunner(AdItem item) {
        this.target = item;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
