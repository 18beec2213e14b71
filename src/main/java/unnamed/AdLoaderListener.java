/*
 * Passes an adapter's load result on to the delegate: a failure sends the error's zza() value to
 * zzg, and a null ad is reported to zzf with a fixed message. A RemoteException from the delegate
 * is logged, not rethrown, and both callbacks then return normally.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoaderListener implements zqa {
   public final ncm delegate;

   public AdLoaderListener(udm owner, ncm delegate, gbm args) {
      this.delegate = delegate;
   }

   @Override
   public final void onFailure(ud error) {
      try {
         this.delegate.zzg(error.zza());
      } catch (RemoteException e) {
         s1s.zzg("", e);
      }

   }

   @Override
   public final Object onSuccess(Object ad) {
      // A null ad is handled as a failure. It is logged as an adapter error and reported through
      // zzf rather than through dr4.a(). The method returns null on either path.
      if (ad == null) {
         s1s.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");

         try {
            this.delegate.zzf("Adapter returned null.");
         } catch (RemoteException e) {
            s1s.zzg("", e);
         }

         return null;
      } else {
         dr4.a();
         return null;
      }
   }
}
