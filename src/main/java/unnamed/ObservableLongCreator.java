/*
 * A Parcelable creator that rebuilds an ObservableLong from one long read off the parcel. It also
 * makes null-filled arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableLong;

public final class ObservableLongCreator implements Parcelable.Creator {
    @Override
    public ObservableLong[] newArray(int size) {
        return new ObservableLong[size];
    }

    @Override
    public ObservableLong createFromParcel(Parcel parcel) {
        return new ObservableLong(parcel.readLong());
    }
}
