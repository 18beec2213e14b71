package unnamed;

// Drops the future from the pending set once it completes either way.
public final class TaskCompletionListener4 implements CompletionCallback {

    public final ResultFuture listener;

    /**
     * tracker is not stored; both paths remove from the static pendingFutures set.
     */
    public TaskCompletionListener4(FutureTracker tracker, ResultFuture listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FutureTracker.pendingFutures.remove(this.listener);
    }

    @Override
    public final void onSuccess(Object result) {
        FutureTracker.pendingFutures.remove(this.listener);
    }
}
