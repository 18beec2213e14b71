/*
 * Given an AdCallbackInterface, calls onAdFailedToLoad with the zza field of the captured zze
 * value.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class RequestParamsConsumer implements Consumer3 {
    public final zze requestParams;

    public RequestParamsConsumer(zze requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public final void accept(Object obj) {
        ((AdCallbackInterface) obj).onAdFailedToLoad(this.requestParams.zza);
    }
}
