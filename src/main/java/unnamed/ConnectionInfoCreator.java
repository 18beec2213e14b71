/*
 * Rebuilds a zay object from a Parcel laid out as tagged fields. createFromParcel reads the object
 * header to find where this object's data ends. It then loops over each field header and routes
 * the value by field id into locals. Finally it checks that the read stopped exactly at that end
 * before constructing the object. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object's data, and it bounds the loop
        // below.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field missing from the parcel: 0, false, false, null and
        // null.
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Field ids 1 to 5 map to the int, the binder, the ConnectionResult and the two
            // booleans. Any other id is skipped, so an unknown field does not abort the read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                z2 = ParcelReader.readBoolean(parcel, readHeader);
                            }
                        } else {
                            z = ParcelReader.readBoolean(parcel, readHeader);
                        }
                    } else {
                        // The nested ConnectionResult is built through its own CREATOR.
                        connectionResult = ParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    }
                } else {
                    iBinder = ParcelReader.readIBinder(parcel, readHeader);
                }
            } else {
                i = ParcelReader.readInt(parcel, readHeader);
            }
        }
        // Confirms that the loop consumed exactly the length declared in the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field order 1 to 5, so field 4 becomes the first boolean and field 5
        // the second.
        return new zay(i, iBinder, connectionResult, z, z2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zay[size];
    }
}
