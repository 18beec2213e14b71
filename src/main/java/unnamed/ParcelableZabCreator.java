/*
 * Parcelable creator that rebuilds a zab object from a parcel laid out as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableZabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below reads up to it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i4 = 0;
        String str2 = null;
        boolean z2 = false;
        long j2 = 0;
        int i5 = 0;
        // Fields may arrive in any order. Absent fields keep their defaults of 0, null or false,
        // and unknown ids are skipped. Fields 1 and 4 are ints, 2 is a string, 3 is a long and 5
        // is a boolean.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i4 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                str2 = ParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                j2 = ParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 4) {
                i5 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z2 = ParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end position returned by
        // validateObjectHeader.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new com.google.android.gms.common.internal.zab(i4, str2, j2, i5, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.internal.zab[i];
    }
}
