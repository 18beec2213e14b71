/*
 * A Binder interface for an ad service, built on IInterface so it can be called across a process
 * boundary. Callers configure it through setters for size, unit id, listeners and options. They
 * start a load by passing a zzm request and an AdsBinderCallback to loadAd, then control the ad
 * with show, pause, resume, stopLoading and destroy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;

public interface AdServiceBinder extends IInterface {
    void destroy();

    zzr getAdSize();

    String getAdUnitId();

    Bundle getExtras();

    String getMediationAdapterClassName();

    AdResponseHolder getVideoControllerTag();

    boolean isLoading();

    /**
     * Takes the same zzm request type that loadAd takes.
     */
    boolean isReadyToLoad(zzm adRequest);

    void pause();

    void resume();

    void setAdCallback(AdCallback adListener);

    void setAdSize(zzr adSize);

    void setEventListener(AdEventListener adListener);

    void setAdUnitId(String adUnitId);

    void setCustomData(String customData);

    void loadAd(zzm adRequest, AdsBinderCallback adLoadCallback);

    void show();

    void stopLoading();

    void attachRequest(RemoteInterface remoteInterface, String reqName);

    /**
     * This setter and the getter below read and write one AdCallbackInterface value.
     */
    void setAdShowListener(AdCallbackInterface adShowListener);
    AdCallbackInterface getAdShowListener();

    void setRewardedAdCallback(CustomRenderedAdListener adListener);

    void setAdMetadataListener(Closeable3 adMetadataListener);

    void setAppEventCallback(AppEventCallback callback);

    void setAdPreloadListener(AdPreloadListener adPreloadListener);

    void setImmersiveMode(boolean immersiveModeEnabled);

    void setManualImpressionsEnabled(boolean manualImpressionsEnabled);

    boolean isManualImpressionsEnabled();

    void setPreloadTimeout(long preloadTimeoutMillis);

    void setVideoOptions(xx7 videoOptions);

    Result2 getVideoController();

    boolean isImmersiveMode();

    void setVersionInfoListener(VersionInfoListener  versionInfoListener);

    void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    /**
     * Returns xx7, the same type that setVideoOptions accepts.
     */
    xx7 getAdInfo();

    void setResponseInfoListener(CorrelationIdProviderProxy correlationIdProviderProxy);

    void setFullScreenListener(zzx listener);

    void setAdListener(zzfw adListener);

    void setClientSettings(zzee settings);

    String getMediationName();

    /**
     * Returns a RewardListener, which is the type setRewardListener takes, not the AdCallback that
     * setAdCallback takes.
     */
    RewardListener getAdCallback();

    void setRewardListener(RewardListener listener);

    /**
     * Read side of the long value set through setPreloadTimeout.
     */
    long getPreloadTimeout();
}
