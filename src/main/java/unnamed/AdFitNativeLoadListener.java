package unnamed;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;

import java.util.List;

import kotlin.Result;
import kotlin.collections.MapsKt;

import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import kotlin.collections.CollectionsKt;

/**
 * Listener for ad load results. Resumes {@code continuation} with either a success state mapping
 * each key to its {@link AdFitNativeAdBinder} or a generic error state.
 */
public final class AdFitNativeLoadListener implements AdFitNativeAdLoader.AdsLoadListener {
    public final AdLoader continuation;
    public final List adKeys;

    public AdFitNativeLoadListener(AdLoader continuation, List adKeys) {
        this.continuation = continuation;
        this.adKeys = adKeys;
    }

    @Override
    public void onAdLoadError(int error) {
        Result.Companion companion = Result.Companion;
        // The error code is not carried into the state; every load failure resumes with the same
        // default error.
        Object result = Result.constructor_impl(new CafeAsyncState.Error<>(null, null, false, 7, null));
        continuation.resumeWith(result);
    }

    @Override
    public void onAdsLoaded(List<? extends AdFitNativeAdBinder> ads) {
        Result.Companion companion = Result.Companion;
        // Keys and binders are paired by position, so the i-th key maps to the i-th loaded ad; a
        // duplicate key keeps only one entry.
        Object result = Result.constructor_impl(new CafeAsyncState.Success<>(MapsKt.toMap(CollectionsKt.zip(adKeys, ads))));
        continuation.resumeWith(result);
    }
}
