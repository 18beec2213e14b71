/*
 * Mediator for one ad request that can be served as banner, native or simple native. It keeps one
 * wrapper per format and picks an adapter wrapper by the adapter's runtime type. Every ad event is
 * relayed to the unified ad API object when one is set. destroy drops the API and the wrappers,
 * and after that each relay method does nothing, because each one checks for a null API first.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.caching.GfpAdCacheError;
import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.naver.gfpsdk.mediation.GfpBannerAdAdapter;
import com.naver.gfpsdk.mediation.GfpCombinedAdAdapter;
import com.naver.gfpsdk.mediation.GfpNativeAdAdapter;
import com.naver.gfpsdk.mediation.GfpNativeSimpleAdAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UnifiedAdMediator extends AdMediator {
    public static final String TAG;
    /**
     * destroy sets these wrappers and the API to null; onPickedAdapter passes the wrappers through
     * NullChecks before using them.
     */
    public BannerAdWrapper bannerWrapper;
    public NativeAdWrapper nativeSimpleWrapper;
    public NativeAdWrapper2 nativeWrapper;
    public com.naver.gfpsdk.j unifiedAdApi;
    public final boolean usingNativeTemplate;

    static {
        TAG = "UnifiedAdMediator";
    }

    public UnifiedAdMediator(final Context context, final AdParam adParam, final com.naver.gfpsdk.j unifiedAdApi, final boolean b) {
        // Without an explicit identifier, a random UUID string is generated and given to the
        // superclass.
        this(context, adParam, unifiedAdApi, b, UUID.randomUUID().toString());
    }

    public UnifiedAdMediator(final Context context, final AdParam adParam, final com.naver.gfpsdk.j unifiedAdApi, final boolean usingNativeTemplate, final String s) {
        super(context, adParam, usingNativeTemplate, s);
        this.unifiedAdApi = unifiedAdApi;
        // All three format wrappers are built up front, each with a reference back to this
        // mediator, whatever formats the request ends up using.
        this.bannerWrapper = new BannerAdWrapper(context, adParam, this);
        this.nativeWrapper = new NativeAdWrapper2(adParam, this);
        this.nativeSimpleWrapper = new NativeAdWrapper(adParam, this);
        this.usingNativeTemplate = usingNativeTemplate;
    }

    @Override
    public void destroy() {
        // The superclass is torn down first. The native wrappers are then reset or cleared before
        // their references are dropped, and the null checks skip that step when destroy runs
        // again.
        super.destroy();
        final NativeAdWrapper2 nativeWrapper = this.nativeWrapper;
        if (nativeWrapper != null) {
            nativeWrapper.reset();
        }
        final NativeAdWrapper nativeSimpleWrapper = this.nativeSimpleWrapper;
        if (nativeSimpleWrapper != null) {
            nativeSimpleWrapper.clear();
        }
        this.unifiedAdApi = null;
        this.bannerWrapper = null;
        this.nativeWrapper = null;
        this.nativeSimpleWrapper = null;
    }

    @Override
    public List<String> getAdFormatNames() {
        // Falls back to the superclass list when no API is set or when none of the three flag
        // checks passes.
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi == null) {
            return super.getAdFormatNames();
        }
        final ArrayList<String> list = new ArrayList<>();
        // The checks run in a fixed order. For example, if 2 and 8 pass, the result is BANNER then
        // NATIVE_SIMPLE; if only 4 passes, it is just NATIVE.
        if (unifiedAdApi.a(2)) {
            list.add("BANNER");
        }
        if (unifiedAdApi.a(4)) {
            list.add("NATIVE");
        }
        if (unifiedAdApi.a(8)) {
            list.add("NATIVE_SIMPLE");
        }
        if (list.isEmpty()) {
            return super.getAdFormatNames();
        }
        return list;
    }

    @Override
    public com.naver.gfpsdk.internal.t1 getProductType() {
        // The product type is fixed and does not depend on which formats are in use.
        return com.naver.gfpsdk.internal.t1.BANNER;
    }

    @Override
    public long getRequestTimeout() {
        // A positive timeout from the API wins. Zero, a negative value or a missing API fall back
        // to the SDK-wide unified timeout; for example, 0 uses the SDK value, while 3000 is
        // returned as is.
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        long timeoutMillis;
        if (unifiedAdApi != null) {
            timeoutMillis = unifiedAdApi.k();
        }
        else {
            timeoutMillis = -1L;
        }
        if (timeoutMillis > 0L) {
            return timeoutMillis;
        }
        return SdkState.getSdkProperties().getUnifiedAdRequestTimeout();
    }

    @Override
    public boolean isCustomTimeout() {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        // Uses the same positive test as getRequestTimeout, so it is true exactly when that method
        // returns the API's own value.
        return unifiedAdApi != null && unifiedAdApi.k() > 0L;
    }

    @Override
    public void onAdClicked() {
        // Each relay method reads the field once into a local and forwards the event only when it
        // is non-null, so events that arrive after destroy are dropped.
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a();
        }
    }

    @Override
    public void onAdError(final GfpError gfpError) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(gfpError);
        }
    }

    @Override
    public void onAdImpression() {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.b();
        }
    }

    @Override
    public void onAdMetaChanged(final Map<String, String> map) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(map);
        }
    }

    @Override
    public void onAdMuted() {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.c();
        }
    }

    @Override
    public void onAdRendered() {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.n();
        }
    }

    @Override
    public void onAdSizeChanged(final GfpBannerAdSize gfpBannerAdSize) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(gfpBannerAdSize);
        }
    }

    @Override
    public void onAdSlotClicked(final int n) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.b(n);
        }
    }

    @Override
    public void onCacheError(final GfpAdCacheError gfpAdCacheError) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(gfpAdCacheError);
        }
    }

    @Override
    public void onCancelledAdCall() {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.d();
        }
    }

    @Override
    public void onExpandableAdEvent(final ExpandableAdEventData ip) {
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(ip);
        }
    }

    @Override
    public void onFailed(final GfpError gfpError) {
        // The failure is logged as a warning before it is forwarded, even when no API is set.
        NasLogger.w(UnifiedAdMediator.TAG, "onFailed: code[%d] subCode[%s] message[%s]", gfpError.getErrorCode(), gfpError.getErrorSubCode(), gfpError.getErrorMessage());
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.b(gfpError);
        }
    }

    @Override
    public void onPickedAdapter(final GfpAdAdapter gfpAdAdapter) {
        // adObject must hold the request parameters, and each adapter kind is paired with its
        // matching parameter section and format wrapper.
        final AdRequestParams requestParams = NullChecks.checkNotNull((AdRequestParams)this.adObject);
        AdapterWrapper adapterWrapper;
        // The type checks run in this order, so an adapter implementing more than one of these
        // types gets the first matching wrapper. Combined adapters get the full parameters and
        // both the banner and native wrappers.
        if (gfpAdAdapter instanceof GfpBannerAdAdapter) {
            adapterWrapper = new BannerAdapterWrapper((GfpBannerAdAdapter)gfpAdAdapter, requestParams.getBannerParams(), NullChecks.checkNotNull(this.bannerWrapper));
        }
        else if (gfpAdAdapter instanceof GfpNativeAdAdapter) {
            adapterWrapper = new NativeAdapterWrapper((GfpNativeAdAdapter)gfpAdAdapter, requestParams.getNativeParams(), NullChecks.checkNotNull(this.nativeWrapper), this.usingNativeTemplate);
        }
        else if (gfpAdAdapter instanceof GfpCombinedAdAdapter) {
            adapterWrapper = new NativeAdListener2((GfpCombinedAdAdapter)gfpAdAdapter, requestParams, NullChecks.checkNotNull(this.bannerWrapper), NullChecks.checkNotNull(this.nativeWrapper));
        }
        else if (gfpAdAdapter instanceof GfpNativeSimpleAdAdapter) {
            adapterWrapper = new GfpNativeAdListener((GfpNativeSimpleAdAdapter)gfpAdAdapter, requestParams.getNativeSimpleParams(), NullChecks.checkNotNull(this.nativeSimpleWrapper), this.usingNativeTemplate);
        }
        else {
            adapterWrapper = null;
        }
        // A matched wrapper is added and the processor started at once; an adapter of any other
        // type releases resources instead, and nothing is loaded.
        if (adapterWrapper != null) {
            final AdapterProcessor adapterManager = this.adapterManager;
            adapterManager.add(adapterWrapper);
            adapterManager.start();
            return;
        }
        this.releaseResources();
    }

    @Override
    public void onReceivedAdCallResponse(final com.naver.gfpsdk.internal.h adCallResponse) {
        // The superclass handles the response before the API is told about it.
        super.onReceivedAdCallResponse(adCallResponse);
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            unifiedAdApi.a(adCallResponse);
        }
    }

    @Override
    public void onSuccessToLoad(final AdRequest2 adRequest2) {
        // After the superclass handles the success, the loaded ad goes to the API overload for its
        // type, with banner checked first; ads of other types are not forwarded.
        super.onSuccessToLoad(adRequest2);
        final com.naver.gfpsdk.j unifiedAdApi = this.unifiedAdApi;
        if (unifiedAdApi != null) {
            if (adRequest2 instanceof BannerAdWrapper) {
                unifiedAdApi.a((BannerAdWrapper)adRequest2);
            }
            else if (adRequest2 instanceof NativeAd2) {
                unifiedAdApi.a((NativeAd2)adRequest2);
            }
            else if (adRequest2 instanceof BaseNativeAd) {
                unifiedAdApi.a((BaseNativeAd)adRequest2);
            }
        }
    }
}
