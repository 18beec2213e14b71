package unnamed;

/**
 * Runs a task and then, under the executor's lock, lets the executor schedule the next one.
 */
public final class LockedRunnable implements Runnable {

  public final SerialTaskExecutor owner;
  public final Runnable delegate;

  public LockedRunnable(SerialTaskExecutor executor, Runnable runnable) {
    this.owner = executor;
    this.delegate = runnable;
  }

  @Override
  public void run() {
    // The executor schedules its next task even if the delegate throws. The exception still
    // propagates afterwards.
    try {
      this.delegate.run();
    } finally {
      // scheduleNext runs while holding the owner's lock.
      synchronized (this.owner.lock) {
        this.owner.scheduleNext();
      }
    }
  }
}
