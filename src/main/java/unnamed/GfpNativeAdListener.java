/*
 * Bridges a GFP native simple ad adapter to the app's ad callback. requestAd first passes the
 * callback and slot id to the parent wrapper. It then asks the adapter to load, using the stored
 * request parameters and preload flag and giving this object as the listener. The adapter's later
 * events arrive through the listener methods here, and each one forwards to the callback field
 * only when it is non-null. On a successful load, the returned API is first attached to the native
 * ad wrapper, and then that wrapper is reported.
 */
package unnamed;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.mediation.GfpNativeSimpleAdAdapter;
import com.naver.gfpsdk.mediation.NativeSimpleAdapterListener;
import com.naver.gfpsdk.mediation.NativeSimpleApi;

public final class GfpNativeAdListener extends AdapterWrapper implements NativeSimpleAdapterListener {
    /**
     * Passed unchanged to the adapter on every requestAd call.
     */
    public final AdRequest requestParams;
    public final NativeAdWrapper nativeAd;
    /**
     * Passed to the adapter's request as its preload argument.
     */
    public final boolean preload;

    public GfpNativeAdListener(GfpNativeSimpleAdAdapter gfpNativeSimpleAdAdapter, AdRequest request, NativeAdWrapper nativeAdWrapper, boolean preload) {
        super(gfpNativeSimpleAdAdapter);
        this.requestParams = request;
        this.nativeAd = nativeAdWrapper;
        this.preload = preload;
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onAdClicked(GfpNativeSimpleAdAdapter adapter) {
        // The callback is read into a local once, so the null check and the call use the same
        // reference.
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onAdImpression(GfpNativeSimpleAdAdapter adapter) {
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onAdLoaded(GfpNativeSimpleAdAdapter adapter, NativeSimpleApi api) {
        // The API is attached before notifying, so the wrapper handed to onSuccessToLoad already
        // carries it.
        this.nativeAd.setApi(api);
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccessToLoad(this.nativeAd);
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onAdMuted(GfpNativeSimpleAdAdapter adapter) {
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdMuted();
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onAdRendered(GfpNativeSimpleAdAdapter adapter) {
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdRendered();
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onExpandableAdEvent(GfpNativeSimpleAdAdapter adapter, ExpandableAdEventData args) {
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onExpandableAdEvent(args);
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onLoadError(GfpNativeSimpleAdAdapter adapter, GfpError error) {
        AdCallback callback = this.callback;
        if (callback != null) {
            // Load errors go to onFailedToLoad, while errors at start go to onAdError, which keeps
            // the two failure paths apart.
            callback.onFailedToLoad(error);
        }
    }

    @Override // com.naver.gfpsdk.mediation.NativeSimpleAdapterListener
    public void onStartError(GfpNativeSimpleAdAdapter adapter, GfpError error) {
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onAdError(error);
        }
    }

    @Override
    public void requestAd(AdCallback callback, String slotId) {
        // The parent wrapper receives the callback and slot id before the adapter request starts.
        super.requestAd(callback, slotId);
        ((GfpNativeSimpleAdAdapter) this.adapter).requestAd(this.requestParams, this, this.preload);
    }
}
