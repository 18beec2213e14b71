/*
 * Bridges a combined ad adapter to the app's callback. requestAd first calls the parent, then asks
 * the adapter to load with the stored params and this object as listener. A native load hands the
 * API to the native-ad wrapper and reports that wrapper, while a banner load moves the view into
 * the shared container and reports the container. Click, impression, render and error events are
 * forwarded, each only when a callback is set, and destroyAdapter also empties the container.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.mediation.CombinedAdapterListener;
import com.naver.gfpsdk.mediation.GfpCombinedAdAdapter;
import com.naver.gfpsdk.mediation.NativeNormalApi;

public class NativeAdListener2 extends AdapterWrapper implements CombinedAdapterListener {
    public final AdRequestParams requestParams;
    public final com.naver.gfpsdk.e container;
    public final NativeAdWrapper2 nativeAd;

    public NativeAdListener2(GfpCombinedAdAdapter adapter, AdRequestParams params, com.naver.gfpsdk.e ad, NativeAdWrapper2 nativeAd) {
        super(adapter);
        this.requestParams = params;
        this.container = ad;
        this.nativeAd = nativeAd;
    }

    @Override
    public void requestAd(AdCallback3 cb, String unitId) {
        super.requestAd(cb, unitId);
        ((GfpCombinedAdAdapter) this.adapter).requestAd(this.requestParams, this);
    }

    @Override
    public void onAdLoaded(GfpCombinedAdAdapter adapter, NativeNormalApi api) {
        this.nativeAd.setApi(api);
        // The callback is read into a local once, so the null check and the call use the same
        // reference.
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onSuccessToLoad(this.nativeAd);
        }
    }

    @Override
    public void onAdLoaded(GfpCombinedAdAdapter adapter, View view, GfpBannerAdSize size) {
        // The view is detached from any earlier parent first, because Android allows a View only
        // one parent and addView throws for a view that is still attached.
        ViewUtils2.removeFromParent(view);
        this.container.setGravity(17);
        this.container.addView(view);
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onSuccessToLoad(this.container);
        }
    }

    @Override
    public void onAdClicked(GfpCombinedAdAdapter adapter) {
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onAdClicked();
        }
    }

    @Override
    public void onAdImpression(GfpCombinedAdAdapter adapter) {
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onAdImpression();
        }
    }

    @Override
    public void onAdRendered(GfpCombinedAdAdapter adapter) {
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onAdRendered();
        }
    }

    /**
     * Load failures go to onFailedToLoad, while start errors below go to onAdError, so the
     * callback can tell the two apart.
     */
    @Override
    public void onLoadError(GfpCombinedAdAdapter adapter, GfpError error) {
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onFailedToLoad(error);
        }
    }

    @Override
    public void onStartError(GfpCombinedAdAdapter adapter, GfpError error) {
        AdCallback3 cb = this.callback;
        if (cb != null) {
            cb.onAdError(error);
        }
    }

    @Override
    public final void destroyAdapter() {
        super.destroyAdapter();
        // Clears the banner views added on load, after the parent teardown has run.
        this.container.removeAllViews();
    }
}
