/*
 * Task that passes a stored exception to the owner's target as an ArticleSaver failure when it
 * runs. A target that is not an ArticleSaver throws ClassCastException.
 */
package unnamed;

public final class ErrorDispatchRunnable implements Runnable {
    public final ClientHolder owner;
    public final Exception exception;

    public ErrorDispatchRunnable(ClientHolder owner, Exception e) {
        this.owner = owner;
        this.exception = e;
    }

    @Override
    public final void run() {
        String str = ByteUtil.NAME;
        ((ArticleSaver)this.owner.target).onFailure(this.exception);
    }
}
