/*
 * Sends register and unregister requests to a remote cloud messaging service through a Binder.
 * Each method fills a newly obtained Parcel with the service interface token, then the callback
 * binder, the request and the API metadata, in that order. It then passes the Parcel to the
 * inherited transact with transaction code 1 for register or 2 for unregister.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class CloudMessagingProxy extends BinderInterfaceProxy {
    public final void register(RegisterCallback callback, RegisterRequest registerRequest, ApiMetadata apiMetadata) {
        Parcel parcel = Parcel.obtain();
        // The interface token goes first, so the receiving stub can check it before it reads the
        // arguments in the same order.
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, registerRequest);
        ParcelWriter.writeParcelable(parcel, apiMetadata);
        transact(parcel, 1);
    }

    public final void unregister(UnregisterCallback callback, UnregisterRequest unregisterRequest, ApiMetadata apiMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        ParcelWriter.writeBinder( parcel, callback);
        ParcelWriter.writeParcelable(parcel   , unregisterRequest);
        ParcelWriter.writeParcelable( parcel, apiMetadata);
        transact(parcel, 2);
    }

    public CloudMessagingProxy(IBinder iBinder) {
        super(iBinder);
    }
}
