/*
 * Runs submitted tasks one after another, each on its own executor, by keeping the future of the
 * most recently queued task in tail. Each submission swaps a fresh settable future into tail and
 * starts its own task only when the previous tail completes. The caller gets a wrapper future, and
 * ChainingRunnable later completes the fresh tail and handles cancellation of that wrapper.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AsyncCallable;
import unnamed.CallableAdapter;
import unnamed.Dispatcher;
import unnamed.FutureUtils;
import unnamed.Preconditions4;
import unnamed.ResultFuture;
import unnamed.SettableFuture3;

public final class ExecutionSequencer {
    /**
     * Starts as an already completed future, so the first submission can run as soon as its
     * executor allows.
     */
    public final AtomicReference tail = new AtomicReference<>(FutureUtils.immediateVoidFuture());

    public Dispatcher lock = new Dispatcher();

    public static ExecutionSequencer create() {
        return new ExecutionSequencer();
    }

    public <T> ResultFuture submit(Callable<T> callable, Executor executor) {
        Preconditions4.checkNotNull(callable);
        Preconditions4.checkNotNull(executor);
        // Adapts the plain Callable so both entry points share the async path.
        return submitAsync(new CallableAdapter(callable), executor);
    }

    public <T> ResultFuture submitAsync(AsyncCallable asyncCallable, Executor executor) {
        Preconditions4.checkNotNull(asyncCallable);
        Preconditions4.checkNotNull(executor);
        ExecutionSequencer$TaskNonReentrantExecutor taskNonReentrantExecutor = new ExecutionSequencer$TaskNonReentrantExecutor(executor, this, null);
        StartGuardedCallable startGuardedCallable = new StartGuardedCallable(taskNonReentrantExecutor, asyncCallable);
        SettableFuture3 settableFutureCreate = SettableFuture3.create();
        // The atomic swap orders concurrent submissions: each caller receives exactly the tail
        // that was in place before it, so no two tasks wait on the same predecessor.
        ResultFuture resultFuture = (ResultFuture) this.tail.getAndSet(settableFutureCreate);
        TaskFuture taskFutureCreate = TaskFuture.create(startGuardedCallable);
        resultFuture.addListener(taskFutureCreate, taskNonReentrantExecutor);
        ResultFuture resultFutureNonCancellationPropagating = FutureUtils.nonCancellationPropagating(taskFutureCreate);
        Runnable chainingRunnable = new ChainingRunnable(taskFutureCreate, settableFutureCreate, resultFuture, resultFutureNonCancellationPropagating, taskNonReentrantExecutor);
        resultFutureNonCancellationPropagating.addListener(chainingRunnable, MoreExecutors.directExecutor());
        taskFutureCreate.addListener(chainingRunnable, MoreExecutors.directExecutor());
        return resultFutureNonCancellationPropagating;
    }
}
