/*
 * Delivers the stored ad request to each listener it is applied to: accept casts the argument to
 * AdEventListener and calls its onEvent.
 */
package unnamed;

public final class AdRequestConsumer3 implements Consumer3 {
    public final com.google.android.gms.ads.internal.client.zze adRequest;

    public AdRequestConsumer3(com.google.android.gms.ads.internal.client.zze zzeVar) {
        this.adRequest = zzeVar;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        ((AdEventListener) obj).onEvent(this.adRequest);
    }
}
