/*
 * Adapts a Signal to Runnable: each run dispatches the fixed value 5 to it.
 */
package unnamed;

public final class BoundRunnable implements Runnable {
    public final Signal target;

    public BoundRunnable(Signal signal) {
        this.target = signal;
    }

    @Override
    public final void run() {
        this.target.dispatch(5);
    }
}
