/*
 * A binder interface through which the caller receives a ParcelFileDescriptor alone (deprecated)
 * or with a zzcbv payload, or receives a zzba result.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcbv;

public interface IParcelFileCallback extends IInterface {
    @Deprecated
    void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor);

    void onResult(zzba result);

    void onFileDescriptorWithData(ParcelFileDescriptor parcelFileDescriptor, zzcbv data);
}
