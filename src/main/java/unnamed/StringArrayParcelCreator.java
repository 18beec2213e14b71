/*
 * Rebuilds a zzbru object from a parcel of tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbru;

public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data. The loop below reads field headers up to
        // it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String[] strArr = null;
        String[] strArr2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Field 1 is a string, and fields 2 and 3 are string arrays. Unknown ids are skipped,
            // so newer fields do not break reading, and a repeated id keeps its last value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        strArr2 = ParcelReader.createStringArray(parcel, readHeader);
                    }
                } else {
                    strArr = ParcelReader.createStringArray(parcel, readHeader);
                }
            } else {
                str = ParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel stay null.
        return new zzbru(str, strArr, strArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i empty slots.
        return new zzbru[i];
    }
}
