/*
 * Future that calls the stored connection state's onCancel before running the inherited cancel,
 * and returns that cancel's result unchanged.
 */
package unnamed;

public final class CancelHookFuture extends BundleSender {
    public final ConnectionState cancelListener;

    public CancelHookFuture(ConnectionState connectionState) {
        this.cancelListener = connectionState;
    }

    @Override
    public final boolean cancel(boolean b) {
        // The hook runs before the superclass cancel, so it fires even when that cancel then
        // returns false.
        this.cancelListener.onCancel();
        return super.cancel(b);
    }
}
