/*
 * Sends two ad callbacks through a binder proxy: each gets a data parcel from the base class and
 * transacts it with its own code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdsServiceClient extends BinderProxyBase implements AdsBinderCallback {
   public AdsServiceClient(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final void notifyAdEvent() {
      Parcel data = this.obtainData();
      this.transact(data, 1);
   }

   @Override
   public final void notifyAdError(com.google.android.gms.ads.internal.client.zze error) {
      Parcel data = this.obtainData();
      // Code 2 is the only call with a payload, the error parcelable.
      ParcelUtils.writeParcelable(data, error);
      this.transact(data, 2);
   }
}
