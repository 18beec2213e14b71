/*
 * Rebuilds a zzoo from a parcel by walking its fields up to the end offset read from the object
 * header: field 1 becomes the integer list and every other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzoo;

import java.util.ArrayList;

public final class IntegerListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This stays null if field 1 never appears, and zzoo then gets null; if field 1 appears
        // twice, the later read wins.
        ArrayList<Integer> list = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(readHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                list = ParcelReader.createIntegerList(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzoo(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoo[i];
    }
}
