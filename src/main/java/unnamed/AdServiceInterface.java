/*
 * Declares two ad request calls, one of which takes an extra int, and three getters: adapter
 * version, readiness and ad unit id.
 */
package unnamed;

import android.os.IInterface;

/**
 * Binder interface of an ad loading service.
 */
public interface AdServiceInterface extends IInterface {
    void requestAd(com.google.android.gms.ads.internal.client.zzm params);

    String getAdapterVersion();

    boolean isReady();

    String getAdUnitId();

    void loadAdWithRetry(com.google.android.gms.ads.internal.client.zzm params, int i);
}
