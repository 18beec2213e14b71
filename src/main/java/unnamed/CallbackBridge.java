/*
 * Routes the outcome of a ResultCallback5 into its CallbackOwner's currentResult field, holding
 * the owner's monitor for each write. Success casts the object to LoadedResult, stores it and
 * activates it inside the same lock; failure clears the field.
 */
package unnamed;

public final class CallbackBridge implements ResultCallback5 {

    public final CallbackOwner owner;

    public CallbackBridge(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure() {
        CallbackOwner owner = this.owner;
        synchronized (owner) {
            owner.currentResult = null;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        CallbackOwner owner = this.owner;
        LoadedResult loadedResult = (LoadedResult) object;
        synchronized (owner) {
            owner.currentResult = loadedResult;
            loadedResult.activate();
        }
    }
}
