/*
 * When run, passes the stored key to the owner's handler, cast to StringHandler, so the call can
 * be queued and performed later.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final ClientHolder owner;
    public final String key;

    public DeferredCall(ClientHolder clientHolder, String key) {
        this.owner = clientHolder;
        this.key = key;
    }

    @Override
    public final void run() {
        String str = ByteUtil.label;
        ((StringHandler) owner.handler).handle(key);
    }
}
