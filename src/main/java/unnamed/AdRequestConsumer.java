/*
 * Wraps one ad error object and passes it to an ads callback when accepted.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestConsumer implements Consumer3 {
    public final zze adError;

    public AdRequestConsumer(zze adError) {
        this.adError = adError;
    }

    @Override
    public final void accept(Object obj) {
        ((AdsBinderCallback) obj).notifyAdError(this.adError);
    }
}
