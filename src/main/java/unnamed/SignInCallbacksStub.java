/*
 * Receiving-side binder stub for the sign-in callbacks interface. The constructor registers the
 * interface descriptor, and onTransact reads the parcelables for each known transaction code in
 * order. Only code 8 forwards its payload, to the abstract onResolveAccountResponse that
 * subclasses implement; codes 3, 4, 6, 7 and 9 are read and then dropped. Every handled code
 * writes an empty no-exception reply and returns true, while unknown codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BaseBinderStub implements ResultCallback13 {
    public SignInCallbacksStub() {
        // This descriptor must match the one the remote caller writes for this interface.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3:
                {
                    // Arguments are read in the order the sender wrote them; reading them in
                    // another order would misparse the parcel.
                    ConnectionResult connectionResult = (ConnectionResult) ParcelUtils2.createParcelable(data, ConnectionResult.CREATOR);
                    com.google.android.gms.signin.internal.zaa response = (com.google.android.gms.signin.internal.zaa) ParcelUtils2.createParcelable(data,
                            com.google.android.gms.signin.internal.zaa.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    break;
                }
            case 4:
                {
                    Status status = (Status) ParcelUtils2.createParcelable(data, Status.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    break;
                }
            case 6:
                {
                    Status status = (Status) ParcelUtils2.createParcelable(data, Status.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    break;
                }
            case 7:
                {
                    Status status = (Status) ParcelUtils2.createParcelable(data, Status.CREATOR);
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils2.createParcelable(data, GoogleSignInAccount.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    break;
                }
            case 8:
                {
                    com.google.android.gms.signin.internal.zak resolveAccountResponse = (com.google.android.gms.signin.internal.zak) ParcelUtils2.createParcelable(data,
                            com.google.android.gms.signin.internal.zak.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    // The payload is fully read and the trailing-data check is done before the
                    // callback runs.
                    onResolveAccountResponse(resolveAccountResponse);
                    break;
                }
            case 9:
                {
                    com.google.android.gms.signin.internal.zag consentResult = (com.google.android.gms.signin.internal.zag) ParcelUtils2.createParcelable(data,
                            com.google.android.gms.signin.internal.zag.CREATOR);
                    ParcelUtils2.enforceNoDataAvail(data);
                    break;
                }
            // Unknown codes return false without writing any reply.
            default:
                return false;
        }
        // Reached only after a handled case, so each known code writes exactly one reply.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onResolveAccountResponse(com.google.android.gms.signin.internal.zak resolveAccountResponse);
}
