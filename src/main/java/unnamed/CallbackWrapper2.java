package unnamed;

/**
 * Callable that waits on both futures of a {@link FuturePair} through the given peeker.
 */
public final class CallbackWrapper2 implements PeekingCallable {
    public final FuturePair pair;

    public CallbackWrapper2(FuturePair pair) {
        this.pair = pair;
    }

    @Override
    public Object call(com.google.common.util.concurrent.q closer, FuturePeeker peeker) {
        FuturePair pair = this.pair;
        // Both futures must already be complete; the peeker reads their results in order, first
        // then second.
        peeker.getDone(pair.first);
        peeker.getDone(pair.second);
        // Nothing is ever returned; every call ends by throwing.
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
