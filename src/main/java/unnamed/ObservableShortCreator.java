/*
 * Parcelable creator that restores an ObservableShort by reading an int from the parcel and
 * narrowing it to short.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableShort;

public final class ObservableShortCreator implements Parcelable.Creator<ObservableShort> {
    @Override
    public ObservableShort createFromParcel(Parcel in) {
        return new ObservableShort((short) in.readInt());
    }

    @Override
    public ObservableShort[] newArray(int size) {
        return new ObservableShort[size];
    }
}
