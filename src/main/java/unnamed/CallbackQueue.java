/*
 * Collects task completion listeners and runs them for a finished task, with only one drain
 * running at a time.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/** Thread-safe queue of {@link TaskCompleteListener} */
public final class CallbackQueue {
  public ArrayDeque queue;
  /**
   * Set while a drain runs. A drainCallbacks call that arrives meanwhile returns at once, and the
   * running drain also picks up callbacks added during it.
   */
  public boolean flushing;
  public final Object lock;

  public CallbackQueue() {
    this.lock = new Object();
  }

  public final void addCallback(TaskCompleteListener callback) {
    synchronized (lock) {
      // The queue is created lazily on first use
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(callback);
    }
  }

  public final void drainCallbacks(Task task) {
    TaskCompleteListener callback;
    synchronized (lock) {
      if (queue == null || flushing) {
        return;
      }
      flushing = true;
    }

    while (true) {
      // The lock is released before onComplete runs, so a callback can add listeners without
      // blocking. A listener added after the queue is seen empty waits for the next drainCallbacks
      // call.
      synchronized (lock) {
        callback = (TaskCompleteListener) queue.poll();
        if (callback == null) {
          flushing = false;
          return;
        }
      }
      callback.onComplete(task);
    }
  }
}
