/*
 * Parcelable creator that rebuilds an ObservableBoolean from a single int in the parcel and
 * allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

public final class ObservableBooleanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public ObservableBoolean[] newArray(int size) {
        return new ObservableBoolean[size];
    }

    @Override // android.os.Parcelable.Creator
    public ObservableBoolean createFromParcel(Parcel parcel) {
        // Only 1 is read as true; 0 or any other int gives false.
        return new ObservableBoolean(parcel.readInt() == 1);
    }
}
