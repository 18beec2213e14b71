/*
 * Forwards the result of a native ad load into the adsChannel without waiting. Loaded binders are
 * sent as given, and a load error is sent as an empty list with its error code dropped, so the
 * receiver gets a list either way.
 */
package unnamed;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdFitNativeAdLoadCallback implements AdFitNativeAdLoader.AdsLoadListener {
    public final ppd adsChannel;

    public AdFitNativeAdLoadCallback(ppd adsChannel) {
        this.adsChannel = adsChannel;
    }

    @Override
    public void onAdLoadError(int i) {
        adsChannel.trySend_JP2dKIU(CollectionsKt.emptyList());
    }

    @Override
    public void onAdsLoaded(List<? extends AdFitNativeAdBinder> list) {
        adsChannel.trySend_JP2dKIU(list);
    }
}
