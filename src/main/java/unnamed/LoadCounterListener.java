/*
 * Task lifecycle listener that keeps a shared LoadTracker.Counter's activeCount in step with the
 * work in flight: plus one on start, minus one on done.
 */
package unnamed;

public final class LoadCounterListener implements TaskLifecycleListener {
    public final LoadTracker.Counter counter;

    public LoadCounterListener(LoadTracker.Counter counter) {
        this.counter = counter;
    }

    @Override
    public void done(RecordPolicyProvider recordPolicyProvider) {
        LoadTracker.Counter counter = this.counter;
        // Each done call is expected to follow a start; otherwise the count can fall below zero.
        counter.activeCount = counter.activeCount - 1;
    }

    @Override
    public void start(RecordPolicyProvider recordPolicyProvider) {
        LoadTracker.Counter counter = this.counter;
        counter.activeCount = counter.activeCount + 1;
    }
}
