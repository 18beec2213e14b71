/*
 * Callbacks that report a banner adapter's events: click, load, open, close, leaving the app and
 * load failure, with failure given either as a ud value or, in the deprecated overload, as an int.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface MediationBannerListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, ud udVar);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    @Deprecated
    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, int i);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    void zza(MediationBannerAdapter mediationBannerAdapter, String str, String str2);

    void onAdLeftApplication(MediationBannerAdapter mediationBannerAdapter);
}
