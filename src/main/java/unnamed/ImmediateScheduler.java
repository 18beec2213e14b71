/*
 * Worker that runs each task synchronously on the calling thread. Delayed and periodic scheduling
 * throw UnsupportedOperationException, and dispose changes nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends ResourceDescriptor.Worker {
 
    @Override
    public Disposable schedule(Runnable task) {
        task.run();
        // The task has already finished when this returns, so a completed disposable is handed
        // back.
        return CompletedDisposable.INSTANCE;
    }

    @Override
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public Disposable schedulePeriodically(Runnable task, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
