/*
 * A Runnable that reports its stored request object to the ad manager's listener through
 * onAdError. The listener is looked up through adManager.callbacks at run time, not when the task
 * is built.
 */
package unnamed;

public final class RequestDispatchTask implements Runnable {
    public final AdRequestManager adManager;
    public final com.google.android.gms.ads.internal.client.zze request;

    public RequestDispatchTask(final AdRequestManager adManager, final com.google.android.gms.ads.internal.client.zze request) {
        this.adManager = adManager;
        this.request = request;
    }

    @Override
    public final void run() {
        this.adManager.callbacks.listener.onAdError(this.request);
    }
}
