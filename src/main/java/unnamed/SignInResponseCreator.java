/*
 * Rebuilds a sign-in response from a Parcel in a tagged-field layout. validateObjectHeader yields
 * the end offset, and headers are read until that offset. Each header carries a field id. Field 1
 * is the version code, field 2 a ConnectionResult and field 3 the nested response. Other ids are
 * skipped, and a missing field keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        zay response = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                response = ParcelReader.createParcelable(parcel, header, zay.CREATOR);
            }
        }
        // Checks that reading stopped at the object's end offset before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.signin.internal.zak(versionCode, connectionResult, response);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the concrete response class with i null slots.
        return new com.google.android.gms.signin.internal.zak[i];
    }
}
