package unnamed;

/**
 * Returns the owner's future, wrapped so that cancelling the result does not cancel it.
 */
public final class OwnerFutureFunction implements ValueTransform {
    public final OwnerHolder owner;

    public OwnerFutureFunction(OwnerHolder callback) {
        owner = callback;
    }

    @Override
    public final ResultFuture apply(Object unusedInputParameter) {
        // The input is ignored, and the owner's supplier is queried again on every call.
        return FutureUtils.nonCancellationPropagating((ResultFuture) owner.futureSupplier.get());
    }
}
