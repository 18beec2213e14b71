/*
 * Ignores its Void input and starts a signal request. It takes a client from the holder's
 * clientProvider, submits a SignalRequestTask built from the holder and processor, and returns the
 * future after a non-null check.
 */
package unnamed;

public final class SignalChainFunction implements ValueTransform {
    public final LazyValueHolder collector;
    public final Executable2 processor;

    public SignalChainFunction(LazyValueHolder signalCache, Executable2 userData) {
        collector = signalCache;
        processor = userData;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        Void unusedVal = (Void) obj;
        LazyValueHolder holder = collector;
        return PreconditionChecks.checkNotNull(((AdSignalClient) holder.clientProvider.get()).submit(new SignalRequestTask(holder, processor)));
    }

}
