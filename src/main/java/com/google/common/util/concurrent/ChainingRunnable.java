/*
 * Links one sequenced task into the sequencer's chain and passes cancellation back to it.
 * ExecutionSequencer registers it on the direct executor for both the task future and the future
 * handed to the caller, so it runs when either completes and may run twice.
 */
package com.google.common.util.concurrent;

import unnamed.CancelableFuture;
import unnamed.ResultFuture;
import unnamed.SettableFuture3;

public final class ChainingRunnable implements Runnable {
    public final TaskFuture inputFuture;
    public final SettableFuture3 settableFuture;
    public final ExecutionSequencer$TaskNonReentrantExecutor taskExecutor;
    public final ResultFuture previousFuture;
    public final ResultFuture outputFuture;

    public ChainingRunnable(TaskFuture taskFuture, SettableFuture3 settableFuture, ResultFuture resultFuture, ResultFuture resultFuture2, ExecutionSequencer$TaskNonReentrantExecutor taskNonReentrantExecutor) {
        this.inputFuture = taskFuture;
        this.settableFuture = settableFuture;
        this.previousFuture = resultFuture;
        this.outputFuture = resultFuture2;
        this.taskExecutor = taskNonReentrantExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CancelableFuture cancelableFuture = this.inputFuture;
        if (cancelableFuture.isDone()) {
            // Completes the next tail with the previous future. If this task ended through
            // cancellation before its predecessor finished, the next task still waits for that
            // predecessor.
            this.settableFuture.setFuture(this.previousFuture);
        } else if (this.outputFuture.isCancelled() && this.taskExecutor.trySetCancelled()) {
            // Passing false cancels the task future without interrupting a running thread.
            cancelableFuture.cancel(false);
        }
    }
}
