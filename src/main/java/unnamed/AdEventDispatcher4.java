/*
 * Turns ad-failure and ad-shown notifications into AdFailedEvent and AdShownEvent objects and
 * hands each one to the inherited dispatch, which works over the Set given to the base
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

import java.util.Set;

public final class AdEventDispatcher4 extends AdEventDispatcherBase implements AdEventListener5 {
    public AdEventDispatcher4(Set set) {
        super(set);
    }

    @Override
    public final void onAdFailed(FullScreenContentError fullScreenContentError) {
        dispatch(new AdFailedEvent(fullScreenContentError));
    }

    @Override
    public final void onAdShown(zzcbv payload) {
        dispatch(new AdShownEvent(payload));
    }
}
