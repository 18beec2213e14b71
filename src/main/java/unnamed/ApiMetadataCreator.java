/*
 * Rebuilds an ApiMetadata from a Parcel by reading a header that bounds the object, then walking
 * tagged fields until that end position. Field 1 becomes the ComplianceOptions and field 2 the
 * boolean, and any other field id is skipped. The Parcelable.Creator methods delegate to this
 * reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata readFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        boolean booleanField = false;
        ComplianceOptions complianceOptions = null;
        // Fields may arrive in any order or be absent, so missing ones keep null and false.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                complianceOptions = ParcelReader.createParcelable(parcel, readHeader, ComplianceOptions.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                booleanField = ParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Checks that reading stopped at the end position given by the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ApiMetadata(complianceOptions, booleanField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ApiMetadata[size];
    }
}
