/*
 * Runnable that, when run, moves its StateHolder to state 3.
 */
package unnamed;

public final class StateChangeRunnable implements Runnable {
    public final StateHolder target;

    public StateChangeRunnable(StateHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.changeState(3);
    }
}
