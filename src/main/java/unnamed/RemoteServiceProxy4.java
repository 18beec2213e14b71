/*
 * Client-side Binder proxy: each method takes a Parcel from ProxyBase, writes its arguments in a
 * fixed order and sends them with its own transaction code through transact. The remote side reads
 * fields in the same order, so reordering a write or changing a code breaks the call. Callbacks
 * are written as binders so the remote service can reply through them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy4 extends ProxyBase {
    public RemoteServiceProxy4(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final void sendStringsAndBytes(ResultCallback resultCallback, String str, int i, String[] strArr, byte[] bArr) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, resultCallback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        obtainParcel.writeStringArray(strArr);
        obtainParcel.writeByteArray(bArr);
        // writeStringArray and writeByteArray also encode null arrays, so a null strArr or bArr is
        // sent rather than rejected.
        transact(obtainParcel, 1);
    }

    public final void sendEmptyStrings(ResultCallback resultCallback, String str, String str2, String str3) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, resultCallback);
        obtainParcel.writeString(str);
        obtainParcel.writeString("");
        obtainParcel.writeString((String) null);
        transact(obtainParcel, 11);
    }

    public final void sendString(ResultCallback resultCallback, String str) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, resultCallback);
        obtainParcel.writeString(str);
        transact(obtainParcel, 5);
    }

    public final void sendByteArray(ResultCallback resultCallback, byte[] bArr) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, resultCallback);
        obtainParcel.writeByteArray(bArr);
        transact(obtainParcel, 31);
    }

    public final void sendNotification(Notification notification) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, notification);
        transact(obtainParcel, 27);
    }

    public final void sendWithCallback(String str, ResultListener resultListener) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // Unlike the other methods, the string precedes the binder here, so the remote side must
        // read it first.
        ParcelUtils.writeBinder(obtainParcel, resultListener);
        transact(obtainParcel, 28);
    }
}
