/*
 * Parcelable creator that rebuilds a zzq from a Parcel and allocates zzq arrays of the requested
 * size, with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new com.google.android.gms.internal.ads.zzq(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.ads.zzq[i];
    }
}
