/*
 * Rebuilds a zzom from a parcel written as a header followed by id-tagged fields. createFromParcel
 * reads fields until the parcel position reaches the end given by the header, stores each one by
 * its id, and then checks that reading stopped exactly there. Fields never seen keep 0 or null.
 * newArray supplies the typed array that the Parcelable.Creator contract asks for.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzom;

public final class ParcelableMeasurementCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: zero for numbers, null for objects.
        long j = 0;
        long j2 = j;
        Bundle bundle = null;
        byte[] bArr = null;
        int i = 0;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    j = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    bArr = ParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    bundle = ParcelReader.createBundle(parcel, readHeader);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    j2 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 7:
                    str2 = ParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unrecognised field ids are skipped rather than failing the whole read.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 1 to 7 in order.
        return new zzom(j, bArr, str, bundle, i, j2, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzom[i];
    }
}
