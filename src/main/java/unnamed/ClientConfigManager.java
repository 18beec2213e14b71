/*
 * Keeps one process-wide manager whose constructor hands a ConfigInitTask to the shared executor,
 * then tracks an int state and fans changes out to registered callbacks. The state and the
 * initialized flag are touched only under lock. The CopyOnWriteArrayList of CallbackHolder entries
 * is iterated as snapshots, so cleared entries can be removed mid-loop.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ClientConfigManager {
  public static ClientConfigManager instance;
  public boolean initialized;
  public final Object lock;
  public int state;
  public final Executor executor = ExecutorProvider.getExecutor();
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  public ClientConfigManager(Context context) {
    this.lock = new Object();
    this.state = 0;
    this.executor.execute(new ConfigInitTask(this, context));
  }

  /**
   * Only the first caller's Context reaches the constructor; later calls return the cached
   * instance and ignore their argument.
   */
  public static synchronized ClientConfigManager getInstance(Context context) {
    ClientConfigManager clientConfigManager;
    synchronized (ClientConfigManager.class) {
      clientConfigManager = instance;
      if (clientConfigManager == null) {
        clientConfigManager = new ClientConfigManager(context);
        instance = clientConfigManager;
      }
    }
    return clientConfigManager;
  }

  public final void dispatchState(int newState) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      CallbackHolder holder = (CallbackHolder) it.next();
      if (holder.isCleared()) {
        this.listeners.remove(holder);
      }
    }
    Iterator it2;
    synchronized (this.lock) {
      // The first call always notifies, even for state 0, because initialized starts false; later
      // repeats of the current state are dropped.
      if (this.initialized && this.state == newState) {
        return;
      }
      this.initialized = true;
      this.state = newState;
      it2 = this.listeners.iterator();
    }
    // Listeners are notified outside the lock
    while (it2.hasNext()) {
      ((CallbackHolder) it2.next()).dispatch();
    }
  }

  public final void addListener(ProgressCallback callback, Executor executor) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      CallbackHolder existing = (CallbackHolder) it.next();
      if (existing.isCleared()) {
        this.listeners.remove(existing);
      }
    }
    CallbackHolder holder = new CallbackHolder(this, callback, executor);
    boolean isInitialized = false;
    // Adding under the same lock that dispatchState uses means a new holder is either in that
    // call's snapshot or sees initialized as true, so it is not missed.
    synchronized (this.lock) {
      this.listeners.add(holder);
      isInitialized = this.initialized;
    }
    if (isInitialized) {
      holder.dispatch();
    }
  }

  public final int getState() {
    int i;
    synchronized (this.lock) {
      i = this.state;
    }
    return i;
  }
}
