/*
 * Rebuilds a Scope from a parcel. The object header gives the end position, and the loop then
 * reads field 1 as an int and field 2 as a string, skipping any other field ID. A field that is
 * absent keeps its default of 0 or null. ensureAtEnd checks the read position against that end.
 * newArray creates a typed Scope array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i_validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String strCreateString = null;
        int iReadInt = 0;
        while (parcel.dataPosition() < i_validateObjectHeader) {
            int iReadHeader = ParcelReader.readHeader(parcel);
            int iGetFieldId = ParcelReader.getFieldId(iReadHeader);
            if (iGetFieldId == 1) {
                iReadInt = ParcelReader.readInt(parcel, iReadHeader);
            } else if (iGetFieldId != 2) {
                ParcelReader.skipUnknownField(parcel, iReadHeader);
            } else {
                strCreateString = ParcelReader.createString(parcel, iReadHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i_validateObjectHeader);
        return new Scope(iReadInt, strCreateString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
