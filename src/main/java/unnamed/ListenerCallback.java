/*
 * Reports a future's outcome, under a fixed key, to the owner's callback dispatcher, after casting
 * the owner's callbacks field to CallbackDispatcher.
 */
package unnamed;

public final class ListenerCallback implements ResultCallback3 {

    public final ChainedResult key;
    public final FutureChainBuilder owner;

    public ListenerCallback(FutureChainBuilder futureChainBuilder, ChainedResult key) {
        this.key = key;
        this.owner = futureChainBuilder;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((CallbackDispatcher) owner.executors.callbacks).dispatchFailure(key, throwable);
    }

    /**
     * Only the key is passed on; the result value is dropped.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CallbackDispatcher) owner.executors.callbacks).dispatchSuccess(key);
    }
}
