/*
 * Runnable that hands the stored ad event object to the listener reached through the host's
 * adapter, so delivery can be scheduled as a separate task.
 */
package unnamed;

public final class DispatchAdRunnable implements Runnable {
    public final AdEventHost host;
    public final com.google.android.gms.ads.internal.client.zze request;

    public DispatchAdRunnable(AdEventHost adEventHost, com.google.android.gms.ads.internal.client.zze zzeVar) {
        this.host = adEventHost;
        this.request = zzeVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.adapter.listener.onAdEvent(this.request);
    }
}
