/*
 * Passes an ad load failure to the delegate first. When a listener is present, it then reports the
 * failure twice through the proxy: once with the error object and once with its numeric code. A
 * RemoteException from either call is logged and swallowed, so the second report still runs after
 * the first fails.
 */
package unnamed;

import android.os.RemoteException;

public final class ForwardingAdListener implements AdFailureListener {
  public final AdFailureHandler delegate;
  public final ConsentConfig listener;

  public ForwardingAdListener(AdFailureHandler delegate, ConsentConfig listener) {
    this.delegate = delegate;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
    delegate.onAdFailedToLoad(error);
    if (listener != null) {
      // The listener must be an InstreamAdLoadCallbackProxy at runtime; otherwise this cast throws
      // ClassCastException.
      try {
        ((InstreamAdLoadCallbackProxy)listener).onAdFailedToLoadWithError(error);
      } catch (RemoteException e) {
        Logger5.logError("#007 Could not call remote method.", e);
      }
    }
    if (listener != null) {
      try {
        int errorCode = error.zza;
        ((InstreamAdLoadCallbackProxy)listener).onAdFailedToLoad(errorCode);
      } catch (RemoteException e) {
        Logger5.logError("#007 Could not call remote method.", e);
      }
    }
  }
}
