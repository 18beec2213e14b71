/*
 * Answers a signal request by taking a SignalRequestFactory from the provider's scheduler and
 * creating the result from the request package's zzh field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public final class ServiceRequestAdapter implements AdSignalProvider {
   public final AdRequestLoader2 provider;

   public ServiceRequestAdapter(AdRequestLoader2 provider) {
      this.provider = provider;
   }

   @Override
   public final ResultFuture getSignals(zzcbv requestPackage) {
      return ((SignalRequestFactory)this.provider.scheduler.get()).create(requestPackage.zzh);
   }
}
