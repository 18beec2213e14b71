/*
 * Forwards a stored load error to whatever callback it is given, by calling
 * onAdFailedToLoadWithError with that error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestSetter implements Consumer3 {
    public final zze request;

    public AdRequestSetter(zze error) {
        this.request = error;
    }

    @Override
    public final void accept(Object obj) {
        ((AdCallbackInterface) obj).onAdFailedToLoadWithError(this.request);
    }
}
