/*
 * Client-side proxy for a remote interface. Each method packs the caller's wrapper object, a
 * string and a flag or number into a parcel, sends it through transactAndRead, and reads back an
 * int or a binder interface. Methods that return an int recycle the reply themselves, while those
 * that return an interface hand the reply to readBinderInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy: each call writes its arguments and transacts with a fixed code.
public final class ObjectWrapperProxy extends BinderProxy2 {
    public ObjectWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final xx7 fetchWrapper(xx7 wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        // Write order must match the remote side's read order: interface, then string, then int.
        // Reordering would make the remote side read the wrong fields.
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        return ParcelAndStringHelpers.readBinderInterface(transactAndRead(data, 2));
    }

    public final int fetchValue(xx7 wrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        // The boolean goes over as an int: 1 for true, 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(data, 3);
        int readInt = reply.readInt();
        // The reply is recycled only after its int has been read, since reading a recycled parcel
        // is invalid.
        reply.recycle();
        return readInt;
    }

    public final xx7 fetchWrapperAlt(xx7 wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        return ParcelAndStringHelpers.readBinderInterface(transactAndRead(data, 4));
    }

    public final int fetchValueAlt(xx7 wrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(data, 5);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int fetchServiceValue() throws RemoteException {
        // Sends the request parcel as obtained, with no caller arguments; the reply holds a single
        // int.
        Parcel reply = transactAndRead(obtainParcel(), 6);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final xx7 fetchWrapperExtended(xx7 wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        // The long follows the flag, keeping the remote read order.
        data.writeLong(j);
        return ParcelAndStringHelpers.readBinderInterface(transactAndRead(data, 7));
    }

    public final xx7 fetchWrapperPaired(xx7 wrapper, String str, int i, xx7 wrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils3.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // The second wrapper goes last, after the int.
        ParcelUtils3.writeInterface(data, wrapper2);
        return ParcelAndStringHelpers.readBinderInterface(transactAndRead(data, 8));
    }
}
