/*
 * Parcelable creator that rebuilds an ObservableDouble from a single double read from the parcel;
 * newArray returns an array of null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableDouble;

public final class ObservableDoubleCreator implements Parcelable.Creator {
    @Override
    public ObservableDouble[] newArray(int i) {
        return new ObservableDouble[i];
    }

    @Override
    public ObservableDouble createFromParcel(Parcel parcel) {
        return new ObservableDouble(parcel.readDouble());
    }
}
