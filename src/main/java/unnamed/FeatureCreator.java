/*
 * Rebuilds a Feature from a Parcel by reading tagged fields up to the object's end position, and
 * creates Feature arrays of a given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateObjectHeader(in);
        String str = null;
        // Fields missing from the parcel keep these defaults: a null string, int 0, long -1 and
        // false.
        long longValue = -1;
        int i = 0;
        boolean booleanValue = false;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            // Field ids 1 to 4 feed the constructor's string, int, long and boolean. Any other id
            // is skipped, so extra fields don't stop parsing.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.createString(in, header);
                    continue;
                case 2:
                    i = ParcelReader.readInt(in, header);
                    continue;
                case 3:
                    longValue = ParcelReader.readLong(in, header);
                    continue;
                case 4:
                    booleanValue = ParcelReader.readBoolean(in, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    continue;
            }
        }
        // Passes the end position back to ParcelReader for a final check before the Feature is
        // built.
        ParcelReader.ensureAtEnd(in, end);
        return new Feature(str, i, longValue, booleanValue);
    }
}
