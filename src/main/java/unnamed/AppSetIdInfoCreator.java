package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = i2f.validateObjectHeader(parcel);
        String strCreateString = null;
        String strCreateString2 = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = i2f.readHeader(parcel);
            int fieldId = i2f.getFieldId(header);
            if (fieldId == 1) {
                strCreateString = i2f.createString(parcel, header);
            } else if (fieldId != 2) {
                i2f.skipUnknownField(parcel, header);
            } else {
                strCreateString2 = i2f.createString(parcel, header);
            }
        }
        i2f.ensureAtEnd(parcel, iValidateObjectHeader);
        return new com.google.android.gms.appset.zza(strCreateString, strCreateString2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.appset.zza[i];
    }
}
