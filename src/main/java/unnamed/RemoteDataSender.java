/*
 * Binder proxy that writes each encoder callback's arguments into a Parcel from obtainParcel and
 * sends it with its own transaction code, 3 to 8 in the order onStart, onIndexes, onBytes,
 * onCount, onLevel, onMetadata. The receiving side has to read the fields in the same order they
 * are written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteDataSender extends BinderProxyBase implements NativeEncoderCallback {
    public RemoteDataSender(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onStart() {
        // onStart sends no payload beyond what obtainParcel has already written.
        sendTransaction(obtainParcel(), 3);
    }

    @Override
    public final void onIndexes(int[] iArr) {
        Parcel parcel = obtainParcel();
        // the given array is written as is
        parcel.writeIntArray(iArr);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void onBytes(byte[] bArr) {
        Parcel parcel = obtainParcel();
        // writeByteArray writes a length prefix before the bytes, so the reader can recover the
        // array size.
        parcel.writeByteArray(bArr);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void onCount(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        // onCount and onLevel share a single-int layout and differ only by transaction code.
        sendTransaction(parcel, 6);
    }

    @Override
    public final void onLevel(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void onMetadata(IObjectWrapper iObjectWrapper, String str, String str2) {
        Parcel parcel = obtainParcel();
        // The wrapper is written as a strong binder interface ahead of both strings.
        ParcelUtils.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        // the second string is written last
        parcel.writeString(str2);
        sendTransaction(parcel, 8);
    }
}
