/*
 * Forwards rewarded-callback events through an IBinder under a fixed interface descriptor. Each
 * method fills a parcel from obtainParcel and sends it with its own transaction code: 2 for
 * success, 3 for a failure message and 4 for an error object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxyBase implements RewardedCallback {
   public RewardedCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
   }

   @Override
   public final void onSuccess() {
      this.transact(this.obtainParcel(), 2);
   }

   @Override
   public final void onFailure(String message) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString("Adapter returned null.");
      this.transact(parcel, 3);
   }

   @Override
   public final void onFailureWithError(com.google.android.gms.ads.internal.client.zze error) {
      Parcel parcel = this.obtainParcel();
      // The error object is written through ParcelUtils rather than as a plain string.
      ParcelUtils.writeParcelable(parcel, error);
      this.transact(parcel, 4);
   }
}
