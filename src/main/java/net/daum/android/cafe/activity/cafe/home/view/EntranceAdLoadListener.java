package net.daum.android.cafe.activity.cafe.home.view;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;

import net.daum.android.cafe.extension.ViewKt;

/**
 * Binds a loaded native ad to the holder's ad layout and shows the placeholder; hides it if loading
 * fails.
 */
public final class EntranceAdLoadListener implements AdFitNativeAdLoader.AdLoadListener {
    public final EntrancePagerAdapter.AdvertisementViewHolder adapterHolder;

    public EntranceAdLoadListener(EntrancePagerAdapter.AdvertisementViewHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onAdLoadError(int errorCode) {
        ViewKt.setGone(adapterHolder.binding.ivPlaceholder);
    }

    @Override
    public void onAdLoaded(AdFitNativeAdBinder adFitNativeAdBinder) {
        adFitNativeAdBinder.bind(adapterHolder.adLayout);
        ViewKt.setVisible(adapterHolder.binding.ivPlaceholder);
    }
}
