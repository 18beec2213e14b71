/*
 * Rebuilds PublisherAdViewOptions from a Parcel by walking its tagged fields up to the end
 * position taken from the object header, then checking that the reader stopped exactly there.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        // Fields absent from the parcel keep these defaults, false and null. Fields may come in
        // any order, and a repeated id overwrites the earlier value.
        boolean z = false;
        IBinder binder2 = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                z = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // Ids other than 1, 2 and 3 are skipped using their header.
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    binder2 = ParcelReader.readIBinder(parcel, header);
                }
            } else {
                binder = ParcelReader.readIBinder(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new PublisherAdViewOptions(z, binder, binder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
