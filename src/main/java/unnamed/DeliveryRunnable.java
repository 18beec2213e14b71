/*
 * Each time it runs, hands the stored config task to the holder's client, which must be an
 * ArticleSaver. The client is read at run time, not when the object is built.
 */
package unnamed;

public final class DeliveryRunnable implements Runnable {

    public final ClientHolder host;
    public final ConfigParams task;

    public DeliveryRunnable(ClientHolder clientHolder, ConfigParams configParams) {
        this.host = clientHolder;
        this.task = configParams;
    }

    @Override
    public final void run() {
        String str = ByteUtil.identifier;
        ((ArticleSaver) this.host.client).deliver(this.task);
    }
}
