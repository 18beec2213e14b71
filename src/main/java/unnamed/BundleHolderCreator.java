/*
 * Rebuilds a zzbf from a parcel written as a header-delimited object of tagged fields.
 * ParcelReader finds the object's end and reads each field header. Only field 2 is kept, as a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzbf;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Fields can come in any order; if field 2 appears more than once the last one wins, and
        // if it never appears the bundle stays null.
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(readHeader) != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = ParcelReader.createBundle(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbf(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbf[i];
    }
}
