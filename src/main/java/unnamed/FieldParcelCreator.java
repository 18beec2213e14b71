/*
 * Rebuilds a zzr from a parcel. The object header gives the end position, then each field header
 * is read and dispatched on ids 1 to 5 into a boolean, a string, two ints and a long. Unknown ids
 * are skipped, and the position must end exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;

public final class FieldParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: -1 for the long, false for the boolean, null for the string
        // and 0 for both ints.
        long j = -1;
        boolean z = false;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                z = ParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId == 2) {
                str = ParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                i2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                j = ParcelReader.readLong(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order differs from field ids: it takes field 3, then 2, 5, 4 and 1.
        return new zzr(i, str, j, i2, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}
