/*
 * Rebuilds a VersionInfoParcel from a parcel laid out as tagged fields. The object header gives
 * the end position; headers are then read until that point, and each field is routed by its id
 * into a local value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, so a parcel holding only field 3 = 5
        // yields VersionInfoParcel(null, 5, 0, false, false).
        boolean secondFlag = false;
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        String text = null;
        int secondInt = 0;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields can still be
                    // read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(text, firstInt, secondInt, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array, so callers receive a VersionInfoParcel[] of length i.
        return new VersionInfoParcel[i];
    }
}
