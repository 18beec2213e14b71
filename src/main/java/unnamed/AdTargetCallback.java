/*
 * Holds one ad target and, when accepted, hands it to the given AdTargetReceiver by calling
 * setAdTarget with it.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdTargetCallback implements Consumer3 {
    public final zzt adTarget;

    public AdTargetCallback(zzt adTarget) {
        this.adTarget = adTarget;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        ((AdTargetReceiver) obj).setAdTarget(this.adTarget);
    }
}
