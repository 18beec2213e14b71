/*
 * Builds the object from a Parcel by reading tagged fields until the end position given by the
 * object header. Field 1 is read as a string and field 2 as an int, and any other field is
 * skipped. Both values are then passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String createString = null;
        String createString2 = null;
        int int1 = 0;
        while (true) {
            // The latest field-1 string is copied here at the top of every pass, including the
            // last one before the break, so a repeated field 1 keeps its last value.
            createString = createString2;
            if (parcel.dataPosition() >= validateObjectHeader) {
                break;
            }
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: {
                    int1 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    createString2 = ParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Runs after the loop so the parcel position can be checked against the end recorded in
        // the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A field missing from the parcel arrives here as null for the string or 0 for the int.
        return new com.google.android.gms.appset.zzc(createString, int1);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new com.google.android.gms.appset.zzc[n];
    }
}
