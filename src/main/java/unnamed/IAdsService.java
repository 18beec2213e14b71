/*
 * Declares the ad-service calls: per-ad-unit checks for registration, loading and showing; loader
 * lookups by ad format; listener and callback registration; and queries keyed by version and
 * release track for access, permissions, info and extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.List;

/**
 * Extending IInterface lets implementations be passed across Android Binder IPC through
 * asBinder().
 */
public interface IAdsService extends IInterface {
    void setCallbacks(List list, CallbackReceiver receiver);
    boolean isRegistered(String adUnitId);
    NativeAdLoader getNativeAdLoader(String adUnitId);
    boolean isShowing(String adUnitId);
    RemoteConfigService getRewardedAdLoader(String adUnitId);
    boolean isLoading(String adUnitId);
    AdServiceBinder getAppOpenAdLoader(String adUnitId);
    void setListener(AdsListener listener);
    boolean loadAd(String name, zzfp releaseTrack, LoadCallback callback);
    boolean checkAccess(int version, String releaseTrack);
    AdServiceBinder getInterstitialLoader(String adUnitId);
    RemoteConfigService getBannerLoader(String adUnitId);
    NativeAdLoader getNativeLoader(String adUnitId);
    zzfp getAdInfo(int version, String releaseTrack);
    Bundle getAdExtras(int version);
    int getVersion(int version, String releaseTrack);
    boolean hasPermission(int version, String releaseTrack);
    void release(int version);
}
