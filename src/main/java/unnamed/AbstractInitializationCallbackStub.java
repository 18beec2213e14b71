/*
 * Receives initialization results over Binder and hands them to a subclass. asInterface turns an
 * IBinder into a ResultListCallback, using the in-process object when queryLocalInterface finds
 * one and a new TypedListProxy2 otherwise. onTransact decodes an incoming call and forwards the
 * list to onResults, which subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbsh;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractInitializationCallbackStub extends BinderStub implements ResultListCallback {
    public AbstractInitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static ResultListCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        return iInterfaceQueryLocalInterface instanceof ResultListCallback ? (ResultListCallback) iInterfaceQueryLocalInterface : new TypedListProxy2(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (i != 1) {
            return false;
        }
        ArrayList arrayListCreateTypedArrayList = parcel.createTypedArrayList(zzbsh.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onResults(arrayListCreateTypedArrayList);
        // The reply gets its empty exception header only after onResults returns normally.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onResults(List list);
}
