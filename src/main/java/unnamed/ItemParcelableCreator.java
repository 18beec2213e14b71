/*
 * Rebuilds a zzoh from a parcel written in the field-id layout. The object header gives the end
 * position, and fields are read until that position. Field 1 is a string, field 2 a long and field
 * 3 an int. Absent fields keep null, 0 and 0. newArray supplies typed arrays to the Parcelable
 * framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzoh;

public final class ItemParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        long j = 0;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields can still be
                    // read.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks the final position against the end taken from the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzoh(str, j, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoh[i];
    }
}
