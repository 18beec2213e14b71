/*
 * Wraps AdWebViewHost.processPending for one host so that the call can be posted and run later.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final AdWebViewHost host;

    public DeferredRunnable(AdWebViewHost adWebViewHost) {
        this.host = adWebViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdWebViewHost.processPending(this.host);
    }
}
