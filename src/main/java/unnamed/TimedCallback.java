/*
 * A Runnable that passes the long captured at construction to a TimeReceiver when run.
 */
package unnamed;

public final class TimedCallback implements Runnable {
    public final long time;
    public final TimeReceiver target;

    public TimedCallback(TimeReceiver target, long j) {
        this.time = j;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.receive(this.time);
    }
}
