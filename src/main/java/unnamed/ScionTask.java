/*
 * Runnable base that records wall-clock and elapsed time from the session's clock when it is
 * built, then in run skips execute if the session is cancelled. A thrown exception is reported
 * with the task's retryable flag and followed by onFinished; after a normal return from execute,
 * run does not call onFinished.
 */
package unnamed;

import java.util.Objects;

public abstract class ScionTask implements Runnable {
    public final MeasurementOwner session;
    public final boolean retryable;

    public final long startWallTime;
    public final long startElapsed;
    public ScionTask(MeasurementOwner session, boolean retryable) {
        this.session = Objects.requireNonNull(session);
        Clock clock = (Clock) session.clock;
        this.startWallTime = clock.currentTimeMillis();
        this.startElapsed = clock.elapsedRealtime();
        this.retryable = retryable;
    }
    @Override
    public final void run() {
        if (session.cancelled) {
            onFinished();
            return;
        }

        try {
            execute();
        } catch (Exception e) {
            this.session.reportFailure(e, false, this.retryable);
            onFinished();
        }
    }

    public void onFinished() {
    }

    public abstract void execute();
}
