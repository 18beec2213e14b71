/*
 * Runnable that looks up advertising-ID info for the stored context and reports the outcome to a
 * BundleSender: complete with the info on success, fail with the exception otherwise. Only the two
 * fields set at construction are kept, so each run does a fresh lookup.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {
   public final Context context;
   public final BundleSender callback;

   public AdIdFetcher(AdRequestStarter starter, Context context, BundleSender callback) {
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final void run() {
      BundleSender callback = this.callback;
      Object none = null;

      try {
         if (false) {
            throw (IOException)none;
         }

         if (false) {
            throw (GooglePlayServicesNotAvailableException)none;
         }

         if (false) {
            throw (GooglePlayServicesRepairableException)none;
         }

         // On success the info goes straight to complete, and fail is not called.
         callback.complete(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
      } catch (IOException e) {
         callback.fail(e);
         AdLog.error("Exception while getting advertising Id info", e);
      } catch (IllegalStateException e) {
         callback.fail(e);
         AdLog.error("Exception while getting advertising Id info", e);
      } catch (GooglePlayServicesNotAvailableException e) {
         callback.fail(e);
         AdLog.error("Exception while getting advertising Id info", e);
      } catch (GooglePlayServicesRepairableException e) {
         callback.fail(e);
         AdLog.error("Exception while getting advertising Id info", e);
      }

   }
}
