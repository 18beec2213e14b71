/*
 * Captures an owner and a position so that running it later calls handle with that same position.
 */
package unnamed;

public final class PositionRunnable
        implements Runnable {

    public final TaskOwner owner;
    public final int position;

    public PositionRunnable(TaskOwner owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    public final void run() {
        this.owner.handle(this.position);
    }
}
