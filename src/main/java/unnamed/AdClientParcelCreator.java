/*
 * Rebuilds a zzez from a parcel by walking its tagged fields up to the end position given by the
 * object header. Field 1 and field 2 are ints, and field 3 is a string. Any other field id is
 * skipped, and a field that never appears keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzez;

public final class AdClientParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, which bounds
        // the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        int secondInt = 0;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // Unknown ids are skipped rather than rejected, so parcels written with extra
                    // fields still read.
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = ParcelReader.createString(parcel, header);
                }
            } else {
                secondInt = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the recorded end before building the object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzez(firstInt, secondInt, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzez[size];
    }
}
