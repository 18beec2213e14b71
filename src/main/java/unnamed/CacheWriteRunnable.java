/*
 * When run, hands the stored ChainedResult to the owner's callback dispatcher. The dispatcher is
 * read from the owner's executors at run time and must be a ConfigFacade.
 */
package unnamed;

public final class CacheWriteRunnable implements Runnable {
    public final FutureChainBuilder owner;
    public final ChainedResult payload;

    public CacheWriteRunnable(FutureChainBuilder owner, ChainedResult payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        CallbackDispatcher callbackDispatcher = this.owner.executors.callbackDispatcher;
        ChainedResult arg = this.payload;

        ((ConfigFacade) callbackDispatcher).dispatch(arg);
    }
}
