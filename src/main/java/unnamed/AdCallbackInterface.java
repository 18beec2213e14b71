/*
 * Declares Binder-capable ad callbacks: lifecycle events, load failures reported by code or by
 * error object, swipe clicks and video end.
 */
package unnamed;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoadWithError(com.google.android.gms.ads.internal.client.zze error);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipeGestureClicked();

    void onVideoEnd();
}
