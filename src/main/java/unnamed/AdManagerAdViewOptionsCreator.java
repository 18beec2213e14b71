/*
 * Rebuilds AdManagerAdViewOptions from a parcel in the field-tagged layout that ParcelReader
 * reads. The object header gives the end position, and fields are read until the parcel reaches
 * it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            // Field 1 is the only field kept, and any other id is skipped, so extra fields do not
            // break parsing. If field 1 is absent, the value stays false.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                value = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdManagerAdViewOptions(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdManagerAdViewOptions[i];
    }
}
