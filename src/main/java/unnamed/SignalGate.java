/*
 * Thread wake-up flag guarded by this object's monitor. open sets the flag and wakes all waiters,
 * returning true only when that call changed it. consume clears the flag and returns its prior
 * value. The await methods block until the flag is set; the ones that swallow interrupts restore
 * the thread's interrupt status afterwards.
 */
package unnamed;

import android.os.SystemClock;

public final class SignalGate {
    public boolean signaled;

    /**
     * Throws NullPointerException; instances come from the ConstructorMarker overload.
     */
    public SignalGate() {
        throw null;
    }

    public SignalGate(ConstructorMarker marker) {
    }

    public final boolean open() {
        synchronized (this) {
            if (!this.signaled) {
                this.signaled = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }

    public final synchronized boolean consume() {
        boolean wasSignaled;
        wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public final synchronized void await() throws InterruptedException {
        while (!this.signaled) {
            wait();
        }
    }

    public final synchronized void awaitUninterruptibly() {
        boolean interrupted = false;
        while (!this.signaled) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean awaitTimeout(long timeoutMillis) {
        // A zero or negative timeout skips waiting and returns the flag as it is.
        if (timeoutMillis > 0) {
            long now = SystemClock.elapsedRealtime();
            long deadline = timeoutMillis + now;
            // On overflow, fall back to waiting without a deadline.
            if (deadline < now) {
                awaitUninterruptibly();
            } else {
                boolean interrupted = false;
                // Each pass waits only for the time left. With a 500 ms timeout starting at 1000,
                // the deadline is 1500; a wake at 1200 with the flag unset waits 300 more.
                while (!this.signaled && now < deadline) {
                    try {
                        wait(deadline - now);
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                    now = SystemClock.elapsedRealtime();
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return this.signaled;
    }

    public final synchronized boolean isOpen() {
        return this.signaled;
    }
}
