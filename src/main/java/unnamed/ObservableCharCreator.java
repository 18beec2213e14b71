/*
 * Parcelable creator that rebuilds an ObservableChar from a parcel by reading an int and casting
 * it to char. The writing side must therefore have stored the char with writeInt. newArray
 * supplies the typed array the Parcelable protocol requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableChar;

public final class ObservableCharCreator implements Parcelable.Creator<ObservableChar> {
    @Override
    public ObservableChar[] newArray(int size) {
        return new ObservableChar[size];
    }

    @Override
    public ObservableChar createFromParcel(Parcel parcel) {
        return new ObservableChar((char)parcel.readInt());
    }
}
