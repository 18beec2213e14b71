/*
 * Rebuilds a ConnectionResult from a Parcel. It reads a framed object header, walks tagged fields
 * until the object's end position, and then passes the collected values to the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as the end position of this object's data, which bounds the
        // field loop below.
        int iValidateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String string = null;
        Integer numReadIntegerObject = null;
        // Any field missing from the parcel keeps these defaults: 0 for both ints and null for the
        // rest.
        int iReadInt = 0;
        int iReadInt2 = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                iReadInt2 = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                iReadInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                string = ParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                numReadIntegerObject = ParcelReader.readIntegerObject(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // Field 1 becomes the first constructor argument and field 2 the second, so the order in
        // which they appear in the parcel does not matter.
        return new ConnectionResult(iReadInt2, iReadInt, pendingIntent, string, numReadIntegerObject);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
