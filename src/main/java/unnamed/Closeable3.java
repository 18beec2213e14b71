/*
 * Binder interface for ad lifecycle callbacks: opened, closed, loaded, failed, plus a general zze
 * event.
 */
package unnamed;

import android.os.IInterface;

public interface Closeable3 extends IInterface {
   void onAdOpened();

   void onAdClosed();

   void onAdLoaded();

   void onAdFailed();

   void handleEvent(com.google.android.gms.ads.internal.client.zze event);
}
