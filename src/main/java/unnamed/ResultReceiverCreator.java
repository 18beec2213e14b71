/*
 * Parcelable creator that rebuilds a ResultReceiver from a parcel through its parcel constructor
 * and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverCreator implements Parcelable.Creator<ResultReceiver> {
    @Override
    public ResultReceiver[] newArray(int size) {
        return new ResultReceiver[size];
    }

    @Override
    public ResultReceiver createFromParcel(Parcel in) {
        return new ResultReceiver(in);
    }
}
