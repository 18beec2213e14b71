/*
 * Parcelable creator that rebuilds an ObservableFloat from a single float in the parcel; newArray
 * returns an array of null slots for the caller to fill.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableFloat;

public final class ObservableFloatCreator implements Parcelable.Creator {
    @Override
    public ObservableFloat createFromParcel(Parcel parcel) {
        return new ObservableFloat(parcel.readFloat());
    }

    @Override
    public ObservableFloat[] newArray(int i) {
        return new ObservableFloat[i];
    }
}
