/*
 * Runs queued request specs one TokenBoundFuture at a time. enqueue appends a spec, drainQueue
 * starts the next dispatchable spec when no task is current, and pollTask claims the current task
 * for a request. Construction registers a ReadyCallback2 on the loader future. Each method holds
 * this instance's lock while it touches the queue or the current task.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {

    public final AdRequestHandler2 config;
    public final Fetcher2 listener;
    public TokenBoundFuture currentTask;
    public final ArrayDeque pending;
    /**
     * Starts at 1; pollTask moves it to 2.
     */
    public int state;

    public TaskQueue(AdRequestHandler2 requestHandler, LoaderFuture loaderFuture, Fetcher2 listener) {
        state = 1;
        this.config = requestHandler;
        this.listener = listener;
        pending = new ArrayDeque();
        ReadyCallback2 callback = new ReadyCallback2(this);
        loaderFuture.addCallback(callback);
    }

    public final void drainQueue() {
        synchronized (this) {
            Setting settingAllowImmediate = AdSettings.queueGatingEnabled;
            boolean flag = (Boolean) SettingsProvider.getInstance().getValue(settingAllowImmediate);
            // When the gating setting is on and the logger is inactive, every pending spec is
            // dropped and nothing starts.
            if (flag && !ServiceLocator.getClock().getReporter().getLogger().isActive()) {
                pending.clear();
                return;
            }
            boolean flag2 = false;
            synchronized(this) {
                if (currentTask == null)
                  flag2 = true;
            }
            // Nothing starts while currentTask is set, so the queued specs wait.
            if (flag2) {
                // Specs that are skipped are removed for good rather than requeued. The loop
                // returns after starting the first spec it dispatches.
                while (!pending.isEmpty()) {
                    RequestSpec reqSpec = (RequestSpec) pending.pollFirst();
                    // Skip specs whose key is missing or not ready; a null spec is still dispatched
                    if (reqSpec != null && (reqSpec.getKey() == null || !config.isReady(reqSpec.getKey()))) {
                        continue;
                    }

                    TokenBoundFuture future2 = new TokenBoundFuture(this.config, this.listener, reqSpec);
                    this.currentTask = future2;
                    PendingTaskCallback callback = new PendingTaskCallback(this, reqSpec);
                    future2.subscribe(callback);
                    return;
                }
            }
        }
    }

    public final synchronized void enqueue(RequestSpec requestSpec) {
        ArrayDeque q = pending;
        q.add(requestSpec);
    }

    public final ResultFuture pollTask(RequestSpec request) {
        ResultFuture future;
        synchronized (this) {
            this.state = 2;
            boolean flag = this.currentTask == null;
            if (flag) {
                future = null;
            } else {
                // Reached only when a task has been started; otherwise the caller gets null.
                future = currentTask.claim(request);
            }
        }
        return future;
    }
}
