/*
 * Rebuilds ObservableParcelable objects for Android's Parcelable machinery by reading one nested
 * Parcelable from the Parcel and wrapping it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableParcelable;

public final class ObservableParcelableCreator implements Parcelable.Creator<ObservableParcelable> {
    @Override // android.os.Parcelable.Creator
    public ObservableParcelable[] newArray(int size) {
        return new ObservableParcelable[size];
    }

    @Override // android.os.Parcelable.Creator
    public ObservableParcelable createFromParcel(Parcel source) {
        // This class's loader resolves the nested object's class. Parcel reads must mirror the
        // write order.
        ObservableParcelable observableParcelable = new ObservableParcelable(source.readParcelable(ObservableParcelableCreator.class.getClassLoader()));
        return observableParcelable;
    }
}
