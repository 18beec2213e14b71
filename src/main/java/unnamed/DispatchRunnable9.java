/*
 * Runnable that hands its captured payload to the holder's listener when run, on whichever thread
 * executes it.
 */
package unnamed;

public final class DispatchRunnable9 implements Runnable {
    public final ClientHolder clientHolder;
    public final Payload payload;

    public DispatchRunnable9(ClientHolder clientHolder, Payload payload) {
        this.clientHolder = clientHolder;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The listener must be an ArticleSaver, otherwise run throws ClassCastException.
        ClientHolder clientHolder = this.clientHolder;
        Payload payload = this.payload;
        String tag = ByteUtil.tag;
        ((ArticleSaver) clientHolder.listener).handlePayload(payload);
    }
}
