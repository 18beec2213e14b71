/*
 * Parcelable creator that rebuilds a zzfzn by walking the parcel's field headers. Field 1 becomes
 * the int, field 2 the byte array, and any other field is skipped. A missing field stays 0 or
 * null, and if an id repeats, the later value wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfzn;

public final class IntAndBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and the loop below reads only up to
        // that position.
        int end = ParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                bytes = ParcelReader.createByteArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzfzn(value, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfzn[i];
    }
}
