/*
 * Binder stub that receives transactions under a fixed interface descriptor and dispatches them to
 * three abstract callbacks implemented by subclasses.
 */
package unnamed;

import android.os.Parcel;

public abstract class InterstitialCallbackStub extends BinderStub implements InterstitialCallback {
    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override // unnamed.InterstitialCallback
    public abstract void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error);

    @Override // unnamed.InterstitialCallback
    public abstract void onAdFailedToShow(String str);

    @Override // unnamed.InterstitialCallback
    public abstract void onAdReady();

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            onAdReady();
        } else if (i == 3) {
            String string = parcel.readString();
            // Checks that no unread data remains in the parcel before the callback runs.
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdFailedToShow(string);
        } else {
            if (i != 4) {
                return false;
            }
            com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.createParcelable(parcel,
                    com.google.android.gms.ads.internal.client.zze.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdFailedToLoad(error);
        }
        // Handled codes write a no-exception header into the reply and return true.
        parcel2.writeNoException();
        return true;
    }
}
