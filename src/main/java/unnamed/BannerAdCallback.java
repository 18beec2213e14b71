/*
 * Receives the outcome of a banner load and hands it on. A view or an ad wrapper is stored on the
 * adapter before success is reported to the responder's listener, while failures and errors pass
 * straight through to it.
 */
package unnamed;

import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BannerAdCallback extends ViewCallbackBase {
    public final RtbBannerAdapter adapter;
    public final AdResponder responder;

    public BannerAdCallback(RtbBannerAdapter rtbBannerAdapter, AdResponder adResponder) {
        this.adapter = rtbBannerAdapter;
        this.responder = adResponder;
    }

    @Override
    public final void setView(IObjectWrapper iObjectWrapper) {
        // The unwrapped object must be a View, or the cast throws.
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        this.adapter.bannerView = view;
        ((ResponseBuilder) this.responder.listener).onSuccess();
    }

    /**
     * Failures are reported with a fixed code 0 and the given message.
     */
    @Override
    public final void onFailure(String str) {
        ((ResponseBuilder) this.responder.listener).onFailure(0, str);
    }

    @Override
    public final void onError(com.google.android.gms.ads.internal.client.zze zze) {
        ((ResponseBuilder) this.responder.listener).onError(zze);
    }

    @Override
    public final void setAdWrapper(AdWrapper adWrapper) {
        // Stored before onSuccess, so the listener already finds the wrapper on the adapter.
        this.adapter.adWrapper = adWrapper;
        ((ResponseBuilder) this.responder.listener).onSuccess();
    }
}
