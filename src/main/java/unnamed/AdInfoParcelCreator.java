/*
 * Rebuilds a zzcfi from a Parcel. It reads the object header to learn where this object's data
 * ends, then loops over field headers and picks a reader by field id. Ids 1 and 2 are read as
 * strings, and ids 3 and 4 as nested zzr and zzm parcelables. Any other id is skipped. A field
 * that never appears stays null, and after the loop the reader checks that it stopped exactly at
 * the object's end before constructing the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcfi;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        String string2 = null;
        com.google.android.gms.ads.internal.client.zzr parcelableValue = null;
        com.google.android.gms.ads.internal.client.zzm parcelableValue2 = null;
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                string = ParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                string2 = ParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                parcelableValue = ParcelReader.createParcelable(parcel, readHeader, com.google.android.gms.ads.internal.client.zzr.CREATOR);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                parcelableValue2 = ParcelReader.createParcelable(parcel, readHeader, com.google.android.gms.ads.internal.client.zzm.CREATOR);
            }
        }
        // Confirms that parsing consumed exactly the declared object length and did not stop short
        // of it or overrun it.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzcfi(string, string2, parcelableValue, parcelableValue2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcfi[i];
    }
}
