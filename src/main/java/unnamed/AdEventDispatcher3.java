/*
 * Turns each of three ad events into a callback object and passes it to the inherited dispatch
 * method. The listener set given to the constructor goes straight to the base class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdol;

import java.util.Set;

public final class AdEventDispatcher3 extends AdEventDispatcherBase implements AdListener3 {
    public AdEventDispatcher3(Set set) {
        super(set);
    }

    @Override
    public final void onAdRequestError(com.google.android.gms.ads.internal.client.zze error) {
        this.dispatch(new RequestErrorCallback(error));
    }

    @Override
    public final void onAdResult(zzdol result) {
        this.dispatch(new ShowErrorListener(result));
    }

    @Override
    public final void onAdCompleted() {
        // The completion callback carries no data, so one shared instance serves every call.
        this.dispatch(CompletedCallback.INSTANCE);
    }
}
