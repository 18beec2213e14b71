/*
 * Rebuilds a zzcbc from a parcel written in the field-header format. The object header gives the
 * end position, and each field header carries a field id that selects how the field is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcbc;

import java.util.ArrayList;

public final class StringListFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        boolean booleanValue = false;
        int position;
        // Field 2 holds the boolean and field 3 holds the string list. A field that is absent
        // stays false or null, and a field that repeats keeps its last value. Unknown ids are
        // skipped rather than rejected.
        while (parcel.dataPosition() < validateObjectHeader) {
            position = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(position)) {
                case 2:
                    booleanValue = ParcelReader.readBoolean(parcel, position);
                    break;
                case 3:
                    list = ParcelReader.createStringList(parcel, position);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        // ensureAtEnd checks the final read position against the end recorded in the object
        // header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzcbc(booleanValue, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcbc[size];
    }
}
