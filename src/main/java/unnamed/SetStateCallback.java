/*
 * Records the outcome of an asynchronous operation in the shared status of the given state.
 */
package unnamed;

public final class SetStateCallback implements ResultCallback3 {
    public final OperationState state;

    public SetStateCallback(OperationState state) {
        this.state = state;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure stores -1 and success stores 1; whichever callback runs last sets the value that
        // stays.
        this.state.status.set(-1);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.state.status.set(1);
    }
}
