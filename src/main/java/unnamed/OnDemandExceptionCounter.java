/*
 * Keeps two counters for on-demand exceptions, one for recorded and one for dropped, each an
 * AtomicInteger so that increments from several threads are not lost. Only the dropped counter has
 * a reset; the recorded counter can only be read or incremented.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandExceptionCounter {

    public final AtomicInteger recordedOnDemandExceptions = new AtomicInteger();

    public final AtomicInteger droppedOnDemandExceptions = new AtomicInteger();

    public int getDroppedOnDemandExceptions() {
        return this.droppedOnDemandExceptions.get();
    }

    public int getRecordedOnDemandExceptions() {
        return this.recordedOnDemandExceptions.get();
    }

    public void incrementDroppedOnDemandExceptions() {
        this.droppedOnDemandExceptions.getAndIncrement();
    }

    public void incrementRecordedOnDemandExceptions() {
        this.recordedOnDemandExceptions.getAndIncrement();
    }

    public void resetDroppedOnDemandExceptions() {
        this.droppedOnDemandExceptions.set(0);
    }
}
