/*
 * Async caller that reads the done results of its owner's four futures from the combined results
 * object, in order from first to fourth.
 */
package unnamed;

public final class CallHandler implements AsyncCaller {
    public final CallOwner owner;

    public CallHandler(CallOwner owner) {
        this.owner = owner;
    }

    @Override
    public com.google.common.util.concurrent.r call(com.google.common.util.concurrent.q executor, CombinedFutureResults combinedFutureResults) {
        CallOwner owner = this.owner;

        combinedFutureResults.getDone(owner.first);
        combinedFutureResults.getDone(owner.second);
        combinedFutureResults.getDone(owner.third);
        combinedFutureResults.getDone(owner.fourth);

        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
