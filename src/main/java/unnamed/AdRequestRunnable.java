/*
 * Runnable that reports the captured error parcel as an ad failure to the listener reached through
 * the owning task's request callbacks.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

public final class AdRequestRunnable implements Runnable {
    public final AdRequestTask owner;
    public final AdErrorParcel event;

    public AdRequestRunnable(AdRequestTask owner, AdErrorParcel eventData) {
        this.owner = owner;
        this.event = eventData;
    }

    @Override
    public final void run() {
        this.owner.request.callbacks.getListener().onAdFailed(this.event);
    }
}
