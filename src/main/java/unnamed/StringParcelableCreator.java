/*
 * Parcelable creator that rebuilds a zzcbe from a parcel holding one string under field id 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcbe;

public final class StringParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int position = ParcelReader.validateObjectHeader(parcel);
        // Reads field headers up to the object's end position. Other ids are skipped, a repeated
        // id 1 keeps the last value, and str stays null if the field is absent.
        while (parcel.dataPosition() < position) {
            int id = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(id) != 1) {
                ParcelReader.skipUnknownField(parcel, id);
            } else {
                str = ParcelReader.createString(parcel, id);
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new zzcbe(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcbe[size];
    }
}
