/*
 * Parcelable creator for ParcelImpl. It rebuilds an instance from a Parcel through ParcelImpl's
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelImplCreator implements Parcelable.Creator<ParcelImpl> {
    public ParcelImplCreator() {
    }

    @Override
    public ParcelImpl[] newArray(int size) {
        // The new array's slots all start as null.
        return new ParcelImpl[size];
    }

    @Override
    public ParcelImpl createFromParcel(Parcel in) {
        return new ParcelImpl(in);
    }
}
