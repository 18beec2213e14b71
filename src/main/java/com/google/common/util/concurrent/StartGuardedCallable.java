/*
 * Wraps an async task so it runs only if its per-task executor records a start; otherwise it
 * yields an already cancelled future.
 */
package com.google.common.util.concurrent;

import unnamed.AsyncCallable;
import unnamed.FutureUtils;
import unnamed.ResultFuture;

public final class StartGuardedCallable implements AsyncCallable {
    public final ExecutionSequencer$TaskNonReentrantExecutor executor;
    public final AsyncCallable callable;

    public StartGuardedCallable(ExecutionSequencer$TaskNonReentrantExecutor taskNonReentrantExecutor, AsyncCallable callable) {
        this.executor = taskNonReentrantExecutor;
        this.callable = callable;
    }

    @Override // unnamed.AsyncCallable
    public ResultFuture call() throws Exception {
        if (this.executor.trySetStarted()) {
            return this.callable.call();
        }
        // Reached when trySetStarted returns false, so the delegate is not called.
        return FutureUtils.immediateCancelledFuture();
    }

    @Override
    public String toString() {
        // Delegates, so the wrapper describes itself as the wrapped task.
        return this.callable.toString();
    }
}
