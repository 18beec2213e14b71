/*
 * Rebuilds a zzbsr from a parcel written as headed fields: field 1 is read as a String, field 2 as
 * a Bundle, and any other field is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbsr;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Bundle bundleCreateBundle = null;
        String strCreateString = null;
        // validateObjectHeader gives the object's end position, and fields are read until it is
        // reached. A field absent from the parcel stays null, and a repeated field keeps its last
        // value.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                strCreateString = ParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                bundleCreateBundle = ParcelReader.createBundle(parcel, header);
            }
        }
        // Reading must stop exactly at that end position before the object is built.
        ParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new zzbsr(strCreateString, bundleCreateBundle);
    }

    @Override
    public final Object[] newArray(int i10) {
        return new zzbsr[i10];
    }
}
